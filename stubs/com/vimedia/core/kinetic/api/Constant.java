// Stand-in for the vimedia ad SDK's com.vimedia.core.kinetic.api.Constant (SDK not served): the kinds of
// configuration the SDK fetches and how a fetch ended.
package com.vimedia.core.kinetic.api;

public final class Constant {
    private Constant() {
    }

    /** Which configuration a result is about: the ad configuration (0) or the start-up configuration (1). */
    public enum CFGTYPE {
        LOCAL,
        STARTUP
    }

    public enum CFGCODE {
        SUCCESS,
        FAIL
    }
}
