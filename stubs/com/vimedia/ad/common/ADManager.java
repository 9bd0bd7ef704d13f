// Stand-in for the vimedia ad SDK's ad manager com.vimedia.ad.common.ADManager (SDK not served; the listener
// keeps the SDK's shipped, obfuscated names). It loads blank ads: loadAD makes a record for the placement that
// turns ready (LoadSuccess) on the main thread, registered with its blank native ad (a plain grey picture) in the SDK's display manager
// (ad.manager.core.AdDisplayManager, which the app carries, with the blank platform's adapter); getReadyParam hands it out, closeAD closes it. The listener set with
// setListener hears each status change, each open (with its result) and each close.
package com.vimedia.ad.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.manager.core.AdDisplayManager;
import ad.manager.core.AdError;
import ad.manager.core.view.NativeAdItem;

import com.vimedia.core.kinetic.SdkContext;
import com.vimedia.core.kinetic.jni.ADNative;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ADManager {
    /** Hears about the SDK's ads. */
    public interface o0o000O0 {
        /** An ad's status changed (ADParam.ADItemStaus_*). */
        void oO0oO0oO(ADParam param, int status);

        /** Opening an ad ended, with the error when it failed. */
        void o0ooOO00(ADParam param, ADDefine.ADResult result, AdError error);

        /** The ad was clicked. */
        void oOOOo(ADParam param);

        /** The ad was closed. */
        void o0o000O0(ADParam param);
    }

    private static final ADManager INSTANCE = new ADManager();

    /** Blank ad platform name of the records this stand-in makes. */
    public static final String PLATFORM = "blank";

    private final Map<String, ADParam> byPlacement = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private ADManager() {
        AdDisplayManager.getInstance().adapters.add(new BlankAdapter());
    }

    private volatile o0o000O0 listener;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    /** The listener that hears about every ad's status, opening and close (one; a later one replaces it). */
    public void setListener(o0o000O0 listener) {
        this.listener = listener;
    }

    void statusChanged(ADParam param, int status) {
        o0o000O0 l = listener;
        if (l != null) l.oO0oO0oO(param, status);
    }

    void opened(ADParam param, ADDefine.ADResult result, AdError error) {
        o0o000O0 l = listener;
        if (l != null) l.o0ooOO00(param, result, error);
    }

    void closed(ADParam param) {
        o0o000O0 l = listener;
        if (l != null) l.o0o000O0(param);
    }

    public int loadAD(String placement) {
        return loadAD(placement, 0, 0);
    }

    /**
     * Starts loading an ad for the placement; the id of its record, or -1 for an unknown placement, -2 while
     * one is loading, -5 for an empty placement. Priority and timeout do not matter to a blank ad.
     */
    public int loadAD(String placement, int priority, int timeout) {
        if (TextUtils.isEmpty(placement)) return -5;
        String strategy = ADNative.getStrategyName(placement);
        if (TextUtils.isEmpty(strategy)) return -1;
        ADParam current = byPlacement.get(placement);
        if (current != null && current.getStatus() == ADParam.ADItemStaus_Loading) return -2;
        final ADParam param = new ADParam(placement, "msg", strategy, PLATFORM);
        param.setStatusLoading();
        byPlacement.put(placement, param);
        main.post(() -> {
            if (param.getStatus() != ADParam.ADItemStaus_Loading) return;
            AdDisplayManager manager = AdDisplayManager.getInstance();
            manager.adParams.put(param.getId(), param);
            NativeAdItem blank = new NativeAdItem(param);
            blank.bigBitmap = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
            blank.bigBitmap.eraseColor(Color.LTGRAY);
            manager.nativeDataArray.put(param.getId(), blank);
            param.setStatusLoadSuccess();
        });
        return param.getId();
    }

    public boolean isADReady(String placement) {
        return getReadyParam(placement) != null;
    }

    /** The placement's loaded, not yet opened ad, or null. */
    public ADParam getReadyParam(String placement) {
        ADParam param = placement == null ? null : byPlacement.get(placement);
        return param != null && param.getStatus() == ADParam.ADItemStaus_LoadSuccess ? param : null;
    }

    /** Closes the ad of this position and forgets it. */
    public void closeAD(String positionName) {
        ADParam param = positionName == null ? null : byPlacement.remove(positionName);
        if (param != null) param.setStatusClosed();
    }

    /** Whether this position's ad is opening or open. */
    public boolean isOpen(String positionName) {
        ADParam param = positionName == null ? null : byPlacement.get(positionName);
        if (param == null) return false;
        int s = param.getStatus();
        return s == ADParam.ADItemStaus_Opening || s == ADParam.ADItemStaus_Opened;
    }

    /** The activity in front, as far as the SDK has seen. */
    public Activity getActivity() {
        return SdkContext.frontActivity();
    }
}
