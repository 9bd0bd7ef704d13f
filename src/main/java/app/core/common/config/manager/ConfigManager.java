package app.core.common.config.manager;

import android.os.Bundle;

import app.core.common.utils.base.BaseSingleton;

/**
 * The report SDK's settings: the device-info values its server gave (null until given) and whether device
 * identifiers may be reported.
 */
public class ConfigManager extends BaseSingleton {
    public Bundle deviceInfo;
    public boolean enabled;

    public static ConfigManager getInstance() {
        return (ConfigManager) getInstance(ConfigManager.class);
    }
}
