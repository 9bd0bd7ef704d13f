// Stand-in for the vimedia ad SDK's configuration model com.vimedia.core.kinetic.config.ADConfig (SDK not
// served; its fields keep the SDK's shipped, obfuscated names). With no SDK server there is no fetched
// configuration, so a new ADConfig holds no positions.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;
import java.util.List;

public class ADConfig {
    /** The configured ad positions; null until a configuration is loaded. */
    public List<?> oO0oO0oO;

    /** A list of ad positions. */
    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    /** One ad position: its ad platform (oO0oO0oO), its type and its platform ad id (oOOOo). */
    public static class ADPosition {
        public String oO0oO0oO;
        public String oOOOo;
        public String type;

        public String getType() {
            return type;
        }
    }
}
