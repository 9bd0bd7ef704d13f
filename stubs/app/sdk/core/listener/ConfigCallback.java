// Stand-in for the vimedia ad SDK's config listener (app.sdk.core.listener.ConfigCallback in this copy; SDK not
// served): told which configuration a fetch was about and how it ended.
package app.sdk.core.listener;

import com.vimedia.core.kinetic.api.Constant;

public interface ConfigCallback {
    void onConfigResult(Constant.CFGTYPE cfgtype, Constant.CFGCODE cfgcode);
}
