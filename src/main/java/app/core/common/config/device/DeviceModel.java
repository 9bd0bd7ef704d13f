package app.core.common.config.device;

import android.os.Build;

import app.core.common.utils.base.BaseSingleton;

/** The device's model name, as the report SDK sends it. */
public class DeviceModel extends BaseSingleton {
    public static DeviceModel getInstance() {
        return (DeviceModel) getInstance(DeviceModel.class);
    }

    public String getModel() {
        return Build.MODEL;
    }
}
