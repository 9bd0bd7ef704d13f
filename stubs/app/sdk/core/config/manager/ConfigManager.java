// Stand-in for the vimedia ad SDK's config manager (named app.sdk.core.config.manager.ConfigManager in this copy;
// SDK not served): the configurations the SDK fetched from its server. With no SDK server nothing is fetched, so
// the ad configuration holds no positions and the start-up configuration no values until something sets them.
package app.sdk.core.config.manager;

import com.vimedia.core.kinetic.config.ADConfig;

import java.util.HashMap;
import java.util.Map;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    /** The ad configuration (its ad positions). */
    public ADConfig adConfig = new ADConfig();

    /** The start-up configuration's values by name. */
    public Map<String, String> sdkConfig = new HashMap<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ADConfig getAdConfig() {
        return adConfig;
    }

    public Map<String, String> getSdkConfig() {
        return sdkConfig;
    }
}
