// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADDefine (SDK not served).
package com.vimedia.ad.common;

public final class ADDefine {
    private ADDefine() {
    }

    /** How opening an ad ended. */
    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
