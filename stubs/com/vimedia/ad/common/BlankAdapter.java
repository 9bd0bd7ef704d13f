// Part of the stand-in for the vimedia ad SDK (not served): the one ad platform of the blank SDK, "blank", under
// which its blank ads load. Ads that the app draws itself only need it to be there; an ad the platform opens
// itself opens at once and closes when asked.
package com.vimedia.ad.common;

public final class BlankAdapter extends BaseAdapter {
    @Override
    public String getName() {
        return ADManager.PLATFORM;
    }

    @Override
    public void openAD(ADParam param, Object callback) {
        param.onADShow();
        param.openSuccess();
    }

    @Override
    public void closeAD(ADParam param) {
        param.setStatusClosed();
    }
}
