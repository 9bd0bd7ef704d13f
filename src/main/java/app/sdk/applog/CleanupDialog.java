package app.sdk.applog;

import com.bytedance.applog.InitConfig;

/** The AppLog settings that the content SDK starts AppLog with (its app id and channel). */
public class CleanupDialog extends InitConfig {
    public CleanupDialog(String appId, String channel) {
        super(appId, channel);
    }
}
