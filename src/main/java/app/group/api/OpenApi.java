/*
 * Builds and sends the SDK's HTTP requests for device registration, content streams and video
 * models, and formats a comment page URL. Each request method fills an HttpRequest with a form
 * content type, a Salt header and parameters from SdkConfig, DeviceInfo and the signing helpers.
 * It then executes the request with a callback class that passes the reply on to the caller's
 * ResultCallback. The video model request reads the access token that ApiResultHandler updates
 * after a successful registration.
 */
package app.group.api;

import app.base.text.util.StringHelper;
import app.vod.core.util.JsonUtils;
import sdk.content.core.internal.feed.response.ApiResponse;
import sdk.content.core.internal.feed.response.DataStreamResponse;
import app.group.model.VideoModelResponse;
import sdk.content.core.internal.feed.net.HttpRequest;
import sdk.content.core.internal.feed.request.ApiParams;
import app.group.request.RegisterCallback;
import app.group.request.VideoModelCallback;
import app.group.request.DataStreamCallback;
import app.group.request.NetworkErrorTask;
import app.group.request.RequestDispatcher;
import app.group.util.AppInfo;
import sdk.content.core.internal.feed.util.SignUtils;
import app.group.util.DeviceInfo;
import sdk.content.core.internal.feed.util.ContextHelper;
import solvevik.init.SdkConfig;
import solvevik.init.AccountManager;
import solvevik.init.SignKeys;
import app.group.session.RequestObserver;
import app.group.session.SessionHolder;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * SDK Open API 主接口
 * 提供注册和数据流获取功能
 *
 * API 请求入口类，所有注册和数据请求都通过此类发出
 */
public final class OpenApi {
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully constructed object;
     * being public, it can also be read or replaced from outside.
     */
    public static volatile OpenApi instance;

    /**
     * 获取单例实例
     */
    public static OpenApi getInstance() {
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (OpenApi.class) {
                if (instance == null) {
                    instance = new OpenApi();
                }
            }
        }
        return instance;
    }

    /**
     * 生成文章评论页地址
     * @param key     未使用
     * @param groupId 文章id
     */
    public static String buildCommentUrl(String key, long groupId) {
        // key is ignored; groupId goes to %s as a Long, so it is printed via toString and the
        // default locale does not change its digits, e.g. 42 gives the path segment a42.
        return String.format(Locale.getDefault(),
                "http://open.toutiao.com/a%s/comment/?utm_campaign=open&utm_medium=webview&utm_source=%s",
                Long.valueOf(groupId), SdkConfig.partner);
    }

    /**
     * 注册到 OpenApi
     * @param callback 结果回调
     */
    public void register(final ResultCallback<ApiResponse> callback) {
        final String deviceId = DeviceInfo.getUuid();
        final String nonce = SignUtils.createNonce();
        // The nonce and timestamp are signed together with the device id, and these same values
        // must be sent unchanged in the query string below.
        final String timestamp = StringHelper.divideToString(SignKeys.timeMillis, 1000L);
        String validSign = SignUtils.sign(nonce, SdkConfig.secureKey, timestamp, deviceId);

        // The signing values and partner go in the query string, while the device fields go in the
        // form body.
        String url = GroupApiHelper.getDebugHost() + "/access_token/register/wap/v4/" + "?nonce=" + nonce +
                "&timestamp=" + timestamp +
                "&signature=" + validSign +
                "&partner=" + SdkConfig.partner;
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", SignUtils.getSalt());
        request.addParam("uuid", deviceId);
        request.addParam("oaid", DeviceInfo.getOaid());
        request.addParam("dev_log_aid", SdkConfig.devLogAid);
        request.addParam("sdk_version", "2.9.1.8");
        // The optional origin fields are added only when non-empty, so both null and an empty
        // string leave the parameter out.
        if (!TextUtils.isEmpty(SdkConfig.originalPartner)) {
            request.addParam("original_partner", SdkConfig.originalPartner);
        }
        if (!TextUtils.isEmpty(SdkConfig.originalUuid)) {
            request.addParam("original_uuid", SdkConfig.originalUuid);
        }
        if (!TextUtils.isEmpty(SdkConfig.contentUuid)) {
            request.addParam("content_uuid", SdkConfig.contentUuid);
        }

        request.execute(new RegisterCallback(callback, deviceId));
    }

    /**
     * 获取数据流
     * @param callback 回调
     * @param params   请求参数
     * @param extData  附加数据
     */
    public void fetchStream(final ResultCallback<DataStreamResponse> callback, final ApiParams params, final Map<String, Object> extData) {
        final ApiParams request = new ApiParams(params);
        Handler handler = RequestDispatcher.mainHandler;

        // 网络不可用时上报错误并延迟回调失败
        if (!ContextHelper.isNetworkAvailable(ContextHelper.context)) {
            // Reports code -4 with elapsed time 0 and no response, using GroupApiHelper's message
            // for that code.
            GroupApiHelper.logRequestFailure(
                    request,
                    0L,
                    null,
                    -4,
                    GroupApiHelper.getErrorMessage(-4),
                    null,
                    extData);
            // The failure reaches the caller only after 500 ms on the main handler, never inside
            // fetchStream; the return skips the observer and the HTTP call.
            RequestDispatcher.mainHandler.postDelayed(new NetworkErrorTask(callback), 500L);
            return;
        }
        // A session observer, if set, is told about each request that passes the network check,
        // before it is logged and sent.
        final RequestObserver mNative = SessionHolder.getInstance().observer;
        if (mNative != null) {
            mNative.onRequest();
        }
        GroupApiHelper.logRequest(request, extData);
        HttpRequest httpRequest = new HttpRequest();
        // userTab selects the user tab stream path; otherwise the general stream path is built the
        // same way.
        httpRequest.url = request.userTab ? StringHelper.buildUrl(new StringBuilder(), "/data/stream/user/tab/v3")
                : StringHelper.buildUrl(new StringBuilder(), "/data/stream/v3/");
        httpRequest.addHeader("Content-Type", "application/x-www-form-urlencoded");
        httpRequest.addHeader("Salt", SignUtils.getSalt());
        // Unlike register, every request parameter here comes from RequestDispatcher.buildParams,
        // given the request and extData.
        httpRequest.params = RequestDispatcher.buildParams(request, 2, extData);
        httpRequest.execute(new DataStreamCallback(request, extData, callback));
    }

    /**
     * 向后端请求视频模型
     * @param key 未使用
     * @param videoId 视频id
     * @param callback 视频模型响应回调
     */
    public void fetchVideoModel(String key, String videoId, final ResultCallback<VideoModelResponse> callback) {
        //视频模型的请求路由
        String apiPath = StringHelper.buildUrl(new StringBuilder(), "/data/video/model/v1/");
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = apiPath;
        httpRequest.addHeader("Content-Type", "application/x-www-form-urlencoded");
        httpRequest.addHeader("Salt", SignUtils.getSalt());
        Map<String, String> params = new HashMap<>();
        final String nonce = SignUtils.createNonce();
        // Uses a fresh nonce and timestamp for each call, signed without the device id and sent as
        // form parameters rather than in the URL.
        final String timestamp = StringHelper.divideToString(SignKeys.timeMillis, 1000L);
        // 签名
        String sign = SignUtils.sign(nonce, SdkConfig.secureKey, timestamp);
        // Reads whatever token AccountManager holds at call time; ApiResultHandler updates it
        // after a successful registration.
        String accessToken = AccountManager.getInstance().getAccessToken();
        params.put("signature", sign);
        params.put("sdk_version", "2.9.1.8");

        params.put("vod_version", JsonUtils.getVodVersion());
        params.put("os_api", "" + Build.VERSION.SDK_INT);
        params.put("dt", DeviceInfo.getDeviceType());
        String mCurrentNetStr = ContextHelper.getAccessType(ContextHelper.context);
        params.put("ac", mCurrentNetStr);
        // The numeric network type is sent as a string under type, alongside the access type
        // string under ac.
        int net =  DeviceInfo.getNetworkType(ContextHelper.context);
        params.put("type", "" +  net);
        params.put("os", "Android");
        params.put("os_version", DeviceInfo.getOsVersion());
        params.put("device_brand", DeviceInfo.getBrand());
        params.put("clientVersion", AppInfo.getClientVersion());
        // 签名时间戳
        params.put("timestamp", timestamp);
        // 签名随机数
        params.put("nonce", nonce);
        params.put("partner", SdkConfig.partner);
        params.put("access_token", accessToken);
        // key is unused; only videoId identifies the video.
        params.put("video_id", videoId);
        httpRequest.params = params;
        httpRequest.execute(new VideoModelCallback(callback));
    }
}
