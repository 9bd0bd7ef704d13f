/*
 * Static helpers for a content feed's network layer, with no state kept between calls. Three
 * logging methods build a BuildEntity event tagged with the request's category and tag plus the
 * current connection type, add their own fields, and send it. They return silently when params is
 * null. sendItemAction builds a signed form POST against the host from getDebugHost and hands the
 * response to a CleanupDialog wrapping the caller's callback. The parse methods map JSON replies
 * onto response and config objects, and parseAdConfigMap reuses parseAdConfig for every entry
 * under "data".
 */
package app.group.api;

import sdk.common.utils.json.JsonUtils;
import sdk.content.core.internal.feed.event.BuildEntity;
import sdk.content.core.internal.feed.live.AdHelper;
import sdk.content.core.internal.feed.model.AdWebListener;
import sdk.content.core.internal.feed.model.ConfigEntry;
import sdk.content.core.internal.feed.model.TokenInfo;
import sdk.content.core.internal.feed.net.HttpRequest;
import sdk.content.core.internal.feed.request.ApiParams;
import sdk.content.core.internal.feed.request.CleanupDialog;
import sdk.content.core.internal.feed.response.ActionResponse;
import sdk.content.core.internal.feed.response.AdConfigResponse;
import sdk.content.core.internal.feed.response.ApiResponse;
import sdk.content.core.internal.feed.response.DataStreamResponse;
import solvevik.init.AccountManager;
import solvevik.init.SdkConfig;
import sdk.content.core.internal.feed.settings.TimeSync;
import sdk.content.core.internal.feed.util.ContextHelper;
import sdk.content.core.internal.feed.util.SignUtils;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.by.y_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class GroupApiHelper {

    /**
     * Adds a "startTime" query parameter set to the current epoch milliseconds, unless the full
     * URI string already contains "startTime=", in which case the URL comes back unchanged. For
     * example, "a?x=1" becomes "a?x=1&startTime=<now>".
     */
    public static String appendStartTimeParam(String url) {
        Uri uri = Uri.parse(url);
        if (!uri.toString().contains("startTime=")) {
            uri = uri.buildUpon().appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis())).build();
        }
        return uri.toString();
    }

    /**
     * Maps a result code to a fixed user-facing message. Negative codes and the positive server
     * codes each have their own text, and any code not listed falls to the default branch.
     */
    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case -1:
                return "网络异常";
            case -2:
                return "数据解析异常";
            case -3:
                return "数据返回为空";
            case -4:
                return "网络不可用";
            case 0:
                return "成功";
            case 1:
                return "access_token验证失败";
            case 8000:
                return "内容定制频道异常";
            case 999:
                return "服务器错误";
            case 22:
                return "缺少必要参数";
            case 26:
                return "请求频繁";
            default:
                return "未知错误";
        }
    }

    /**
     * Emits the "group_request" event when a request starts, passing extraData straight through to
     * the event.
     */
    public static void logRequest(ApiParams params, Map<String, Object> extraData) {
        if (params == null) {
            return;
        }
        BuildEntity event = new BuildEntity(params.category, "group_request", params.tag, extraData);
        event.putString("category", params.category);
        event.putString("ac", ContextHelper.getConnectionType(ContextHelper.AC_TYPE));
        event.send();
    }

    /**
     * Emits "group_request_success" with item counts taken from response, which must be non-null
     * here even though params may be null.
     */
    public static void logRequestSuccess(ApiParams params, long time, String reqId,
            DataStreamResponse response, Map<String, Object> extraData) {
        if (params == null) {
            return;
        }
        int groupSize = 0;
        int adSize = 0;
        // When the info type is 1, items are split into ad and non-ad counts. For any other type,
        // every item counts toward size and ad_size stays 0. For example, with type 1 and 3 ads
        // among 10 items, size is 7 and ad_size is 3.
        int adMode = response.getInfo().type;
        if (adMode == 1) {
            if (!response.getItems().isEmpty()) {
                for (AdWebListener item : response.getItems()) {
                    if (item.isAd()) {
                        adSize++;
                    } else {
                        groupSize++;
                    }
                }
            }
        } else {
            groupSize = response.getItems().size();
        }
        // A null action or "loadmore" gives isRefresh true, which is written below as is_refresh
        // 0. Any other non-null action writes 1.
        boolean isRefresh = params.action == null || "loadmore".equals(params.action);
        // is_live is 1 only when the live factory reports enabled and the category is one of the
        // two listed live categories.
        boolean isLive = AdHelper.ReceiverFactory.isEnabled()
                && ("hotsoon_video_detail_draw".equals(params.category)
                || "saas_live_square_sati".equals(params.category));
        BuildEntity event = new BuildEntity(params.category, "group_request_success", params.tag, extraData);
        event.putString("category", params.category);
        event.putString("ac", ContextHelper.getConnectionType(ContextHelper.AC_TYPE));
        event.putLong("cost_time", time);
        event.putString("req_id", reqId);
        event.putInt("size", groupSize);
        event.putInt("ad_size", adSize);
        event.putInt("ad_mode", adMode);
        event.putInt("is_refresh", isRefresh ? 0 : 1);
        event.putInt("is_live", isLive ? 1 : 0);
        event.send();
    }

    /**
     * Emits "group_request_fail". When cause is given, its full stack trace is sent as err_extra
     * alongside the numeric code and message.
     */
    public static void logRequestFailure(ApiParams params, long time,
            String reqId, int errorCode, String message, Throwable cause,
            Map<String, Object> extraData) {
        if (params == null) {
            return;
        }
        String detailedMessage = null;
        if (cause != null) {
            // Any error while formatting the stack trace is swallowed, so err_extra simply stays
            // null and the event is still sent.
            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                cause.printStackTrace(pw);
                detailedMessage = sw.toString();
            } catch (Throwable e) {

            }
        }
        BuildEntity event = new BuildEntity(params.category, "group_request_fail", params.tag, extraData);
        event.putString("category", params.category);
        event.putString("ac", ContextHelper.getConnectionType(ContextHelper.AC_TYPE));
        event.putLong("cost_time", time);
        event.putString("req_id", reqId);
        event.putInt("err_code", errorCode);
        event.putString("err_msg", message);
        event.putString("err_extra", detailedMessage);
        event.send();
    }

    /**
     * Returns a host read reflectively from a debug tools class when one is set. The lookup may
     * throw for any reason, and all of those throwables are ignored.
     */
    public static String getDebugHost() {
        String host = null;
        try {
            y_2 reflect = y_2.oO0oO0oO("com.bytedance.sdk.dp.DPDebugTools");
            reflect.o0OOoO0("sHost");
            host = (String) reflect.ooO0oo0O();
        } catch (Throwable throwable) {}
        // A null or empty override falls back to the built-in default host.
        if (host != null && host.length() > 0) {
            return host;
        }
        return "https://mercury-sdk.snssdk.com";
    }

    /**
     * Returns null for null input. Otherwise it copies ret, msg and req_id to the response and
     * builds a TokenInfo from the fields under "data".
     */
    public static ApiResponse parseLoginResponse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ApiResponse response = new ApiResponse();
        response.setCode(JsonUtils.optInt(json, "ret"));
        response.message = JsonUtils.optString(json, "msg");
        response.requestId = JsonUtils.optString(json, "req_id");
        JSONObject data = JsonUtils.optObject(json, "data");
        String accessToken = JsonUtils.optString(data, "access_token");
        long expiresIn = JsonUtils.optLong(data, "expires_in");
        String userId = JsonUtils.optString(data, "user_id");
        int userType = JsonUtils.optInt(data, "user_type");
        response.token = new TokenInfo(accessToken, expiresIn, userId, userType);
        return response;
    }

    /**
     * Fills only the code, message and request id on the returned ActionResponse.
     */
    public static ActionResponse parseActionResponse(JSONObject json) {
        ActionResponse response = new ActionResponse();
        response.setCode(JsonUtils.optInt(json, "ret"));
        response.message = JsonUtils.optString(json, "msg");
        response.requestId = JsonUtils.optString(json, "req_id");
        String actionExist = JsonUtils.optString(json, "action_exist");
        int diggCount = JsonUtils.optInt(json, "digg_count");
        int buryCount = JsonUtils.optInt(json, "bury_count");
        return response;
    }

    /**
     * Posts an item action, such as a like, for groupId as a form-encoded request. The reply
     * reaches result through CleanupDialog.
     */
    public static void sendItemAction(String tab, String action, long groupId,
            ResultCallback<ActionResponse> result) {
        HttpRequest request = new HttpRequest();
        StringBuilder urlSb = new StringBuilder();
        // The host from getDebugHost lets a debug override redirect this request.
        urlSb.append(getDebugHost());
        urlSb.append("/data/stream/item_action/v1/");
        request.url = urlSb.toString();
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", SignUtils.generateSalt());
        String nonce = SignUtils.generateNonce();
        // Server-adjusted time in whole seconds: local milliseconds plus TimeSync.offset, divided
        // by 1000 and truncated. For example, 10,500 ms plus an offset of 700 gives 11,200 / 1000
        // = 11.
        String timestamp = String.valueOf((System.currentTimeMillis() + TimeSync.offset) / 1000L);
        // The nonce and timestamp signed here are the same values sent as the nonce and timestamp
        // parameters below, so each call must compute them afresh.
        String signature = SignUtils.sign(nonce, SdkConfig.SIGN_KEY, timestamp);
        Map<String, String> params = new HashMap();
        params.put("sdk_version", "2.9.1.8");
        params.put("nonce", nonce);
        params.put("timestamp", timestamp);
        params.put("signature", signature);
        params.put("partner", SdkConfig.partner);
        // The access token is read from the AccountManager singleton at send time, so a token
        // refreshed before this call is the one used.
        params.put("access_token", 
            AccountManager.getInstance().getAccessToken());
        params.put("group_id", String.valueOf(groupId));
        params.put("action", action);
        request.params = params;
        request.enqueue(new CleanupDialog(result));
    }

    /**
     * Returns null for null input. Otherwise it fills a ConfigEntry from three sub-objects: "init"
     * for app and partner identity, "feed" for news list and draw ad code ids, and "small_video"
     * for video, grid and interstitial ad code ids.
     */
    public static ConfigEntry parseAdConfig(JSONObject json) {
        if (json == null) {
            return null;
        }
        ConfigEntry config = new ConfigEntry();
        JSONObject initObj = JsonUtils.optObject(json, "init");
        config.appId = JsonUtils.optString(initObj, "app_id");
        config.siteId = JsonUtils.optString(initObj, "site_id");
        config.partner = JsonUtils.optString(initObj, "partner");
        config.secureKey = JsonUtils.optString(initObj, "secure_key");
        JSONObject newsListObj = JsonUtils.optObject(json, "feed");
        config.newsListAdCodeId = JsonUtils.optString(newsListObj, "news_list_ad_code_id");
        config.relatedAdCodeId = JsonUtils.optString(newsListObj, "related_ad_code_id");
        config.newsDrawAdCodeId = JsonUtils.optString(newsListObj, "news_draw_ad_code_id");
        config.newsDrawNativeAdCodeId = JsonUtils.optString(newsListObj, "news_draw_native_ad_code_id");
        config.newsFirstAdCodeId = JsonUtils.optString(newsListObj, "news_first_ad_code_id");
        config.newsSecondAdCodeId = JsonUtils.optString(newsListObj, "news_second_ad_code_id");
        config.videoFirstAdCodeId = JsonUtils.optString(newsListObj, "video_first_ad_code_id");
        config.videoSecondAdCodeId = JsonUtils.optString(newsListObj, "video_second_ad_code_id");
        config.newsOuterListAdCodeId = JsonUtils.optString(newsListObj, "news_outer_list_ad_code_id");
        config.newsOuterFirstAdCodeId = JsonUtils.optString(newsListObj, "news_outer_first_ad_code_id");
        config.newsOuterSecondAdCodeId = JsonUtils.optString(newsListObj, "news_outer_second_ad_code_id");
        config.outerVideoSecondAdCodeId = JsonUtils.optString(newsListObj, "outer_video_second_ad_code_id");
        config.outerRelatedAdCodeId = JsonUtils.optString(newsListObj, "outer_related_ad_code_id");
        config.newsOuterDrawAdCodeId = JsonUtils.optString(newsListObj, "news_outer_draw_ad_code_id");
        config.newsOuterDrawNativeAdCodeId = JsonUtils.optString(newsListObj, "news_outer_draw_native_ad_code_id");
        JSONObject videoObj = JsonUtils.optObject(json, "small_video");
        config.drawAdCodeId = JsonUtils.optString(videoObj, "draw_ad_code_id");
        config.drawNativeAdCodeId = JsonUtils.optString(videoObj, "draw_native_ad_code_id");
        config.interstitialAdCodeId = JsonUtils.optString(videoObj, "interstitial_ad_code_id");
        config.interstitialNoteAdCodeId = JsonUtils.optString(videoObj, "interstitial_note_ad_code_id");
        config.videoCardAdCodeId = JsonUtils.optString(videoObj, "video_card_ad_code_id");
        config.videoCardDrawAdCodeId = JsonUtils.optString(videoObj, "video_card_draw_ad_code_id");
        config.videoCardDrawNativeAdCodeId = JsonUtils.optString(videoObj, "video_card_draw_native_ad_code_id");
        config.gridAdCodeId = JsonUtils.optString(videoObj, "grid_ad_code_id");
        config.gridDrawAdCodeId = JsonUtils.optString(videoObj, "grid_draw_ad_code_id");
        config.gridDrawNativeAdCodeId = JsonUtils.optString(videoObj, "grid_draw_native_ad_code_id");
        config.staggeredGridAdCodeId = JsonUtils.optString(videoObj, "staggered_grid_ad_code_id");
        config.staggeredGridDrawAdCodeId = JsonUtils.optString(videoObj, "staggered_grid_draw_ad_code_id");
        config.staggeredGridDrawNativeAdCodeId = JsonUtils.optString(videoObj, "staggered_grid_draw_native_ad_code_id");
        return config;
    }

    /**
     * Builds an AdConfigResponse whose configs map holds one ConfigEntry per key under "data". The
     * raw "data" object is also kept on the response.
     */
    public static AdConfigResponse parseAdConfigMap(JSONObject json) {
        AdConfigResponse response = new AdConfigResponse();
        // parseBase runs on the whole reply before "data" is read.
        response.parseBase(json);
        JSONObject data = JsonUtils.optObject(json, "data");
        response.data = data;
        if (data != null) {
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // If a key's value yields no object, parseAdConfig returns null and the key is
                // skipped. Keys that are empty are skipped as well.
                JSONObject obj = JsonUtils.optObject(data, key);
                ConfigEntry config = parseAdConfig(obj);
                if (!TextUtils.isEmpty(key) && config != null) {
                    response.configs.put(key, config);
                }
            }
        }
        return response;
    }
}
