// Stand-in for the vimedia ad SDK's ad record com.vimedia.ad.common.ADParam (SDK not served; some members keep
// the SDK's shipped, obfuscated names). Its values live in one string map (id, positionName, type, openType,
// strategyName, platformName, ecpm, subStyle and whatever the caller sets); status follows the ad from
// loading to closed.
package com.vimedia.ad.common;

import ad.manager.core.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadFail = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final HashMap<String, String> params = new HashMap<>();
    private final HashMap<String, String> extraMap = new HashMap<>();
    private volatile int status = ADItemStaus_LoadUnknow;
    private volatile int lockStatus;
    private volatile AdError error;

    /** A new ad for a position, with a new id. */
    public ADParam(String positionName, String type, String strategyName, String platformName) {
        params.put("id", String.valueOf(NEXT_ID.getAndIncrement()));
        params.put("positionName", positionName);
        params.put("type", type);
        params.put("openType", type);
        params.put("strategyName", strategyName);
        params.put("platformName", platformName);
        params.put("ecpm", "0");
    }

    public int getId() {
        return parseInt(params.get("id"), -1);
    }

    public String getPositionName() {
        return params.get("positionName");
    }

    public void setPositionName(String positionName) {
        params.put("positionName", positionName);
    }

    public String getType() {
        return value("type");
    }

    public String getOpenType() {
        return value("openType");
    }

    public String getStrategyName() {
        return params.get("strategyName");
    }

    public String getPlatformName() {
        return params.get("platformName");
    }

    public int getEcpm() {
        return parseInt(params.get("ecpm"), 0);
    }

    public int getSubstyle() {
        return parseInt(params.get("subStyle"), 0);
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public String getValue(String key) {
        return params.get(key);
    }

    public void setValue(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getExtraMap() {
        return extraMap;
    }

    public void setExtraInfo(String key, String value) {
        extraMap.put(key, value);
    }

    /** Takes the values of another record of this ad (a request to open or close it); the id stays. */
    public void a(ADParam other) {
        if (other != null && other != this) a(other.params);
    }

    /** Takes the given values; the id stays. */
    public void a(HashMap<String, String> values) {
        if (values == null) return;
        String id = params.get("id");
        params.putAll(values);
        params.put("id", id);
    }

    /** Binds this record (a native ad's own) to the request that opens it: takes its values, the id stays. */
    public void b(ADParam request) {
        a(request);
    }

    public int getStatus() {
        return status;
    }

    /** Sets the status and tells the SDK's listener. */
    private void status(int value) {
        status = value;
        ADManager.getInstance().statusChanged(this, value);
    }

    public void setStatusLoading() {
        status(ADItemStaus_Loading);
    }

    public void setStatusLoadSuccess() {
        status(ADItemStaus_LoadSuccess);
    }

    public void setStatusOpening() {
        status(ADItemStaus_Opening);
    }

    public void setStatusOpened() {
        status(ADItemStaus_Opened);
    }

    public void setStatusClosed() {
        boolean open = status != ADItemStaus_Closed;
        status(ADItemStaus_Closed);
        if (open) ADManager.getInstance().closed(this);
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    /** 1 while an ad slot holds this ad for showing, 0 when it is free. */
    public int getLockStatus() {
        return lockStatus;
    }

    /** Whether this ad can no longer be shown: it was closed, failed or destroyed. */
    public boolean isDiscarded() {
        return status == ADItemStaus_Closed || status == ADItemStaus_LoadFail;
    }

    /** Why loading (or, after openFail, opening) failed; null while nothing failed. */
    public AdError getLoadError() {
        return error;
    }

    public void openSuccess() {
        status(ADItemStaus_Opened);
        ADManager.getInstance().opened(this, ADDefine.ADResult.SUCCESS, null);
    }

    public void openFail(String code, String message) {
        openFail(code, message, "", "");
    }

    public void openFail(String code, String message, String detail, String platformDetail) {
        error = new AdError(code, message, detail, platformDetail);
        status(ADItemStaus_Closed);
        ADManager.getInstance().opened(this, ADDefine.ADResult.FAIL, error);
    }

    /** The app shows the ad in its own view. */
    public void onSelfShow() {
        if (status < ADItemStaus_Opening) status(ADItemStaus_Opening);
    }

    /** The ad is on screen. */
    public void onADShow() {
        if (status < ADItemStaus_Opened) status(ADItemStaus_Opened);
    }

    public void destory() {
        status = ADItemStaus_Closed;
        extraMap.clear();
    }

    private String value(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    private static int parseInt(String s, int fallback) {
        if (s == null) return fallback;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public String toString() {
        return "ADParam" + params + " status=" + status;
    }
}
