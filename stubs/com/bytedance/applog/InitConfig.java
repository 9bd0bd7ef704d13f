// Stand-in for the ByteDance AppLog SDK's start-up settings (com.bytedance.applog, not served): the app id and
// channel it reports under, the kind of app, and whether it logs and reports crashes.
package com.bytedance.applog;

public class InitConfig {
    private final String appId;
    private final String channel;
    public boolean logEnable;
    public boolean crashEnable;
    private int type;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setType(int type) {
        this.type = type;
    }
}
