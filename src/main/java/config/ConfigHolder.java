/*
 * Lazily creates one shared holder whose settings field starts as a new ConfigEntry.
 */
package config;

import sdk.content.core.internal.feed.model.ConfigEntry;

/**
 * 配置持有者
 * 线程安全的单例，持有一个配置对象
 */
public class ConfigHolder {

    public static volatile ConfigHolder instance;
    public ConfigEntry settings = new ConfigEntry();

    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                // Rechecked under the lock so racing threads that both saw null build only one
                // holder.
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }

}
