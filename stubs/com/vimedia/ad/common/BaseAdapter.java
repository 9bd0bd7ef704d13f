// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.BaseAdapter (SDK not served): an ad platform's
// adapter. The blank SDK brings one platform, BlankAdapter.
package com.vimedia.ad.common;

public abstract class BaseAdapter {
    /** The platform's name, as ADParam.getPlatformName() gives it. */
    public abstract String getName();

    /** Opens the ad; callback is the caller's view host for the ad. */
    public abstract void openAD(ADParam param, Object callback);

    public abstract void closeAD(ADParam param);
}
