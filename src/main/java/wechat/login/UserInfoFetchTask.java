/*
 * Loads the WeChat user profile for the agent's stored login. Running on a worker thread, run
 * builds a request to WeChat's userinfo endpoint from the access token and openid in
 * agent.loginResponse and parses the JSON reply into a UserInfoResult. On success it stores that
 * result as agent.userInfo with the access token attached. The result is then posted to the UI
 * thread and delivered through the callback, which must be a WeChatSocialAgent.UserInfoCallback. A
 * missing login, an empty body or a parse failure each deliver a result with retCode 0.
 */
package wechat.login;

import com.vimedia.social.wechat.WeChatSocialAgent;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.wechat.common.base.net.HttpClient;
import sdk.wechat.common.base.thread.UiThreadRunner;

public class UserInfoFetchTask implements Runnable {
    public final WeChatAgent agent;
    public final WeChatAgent.LoginCallback callback;
    public UserInfoFetchTask(WeChatAgent agent,
                             WeChatAgent.LoginCallback callback
    ) {
        this.agent = agent;
        this.callback = callback;
    }

    @Override public void run() {
        final UserInfoResult userInfo = new UserInfoResult();
        boolean loadSuccess = false;
        // The login is read once into a local; if it is null no request is made and the empty
        // result is still delivered.
        final LoginResponse loginResponse = agent.loginResponse;
        if (loginResponse != null) {
            // Both values come from loginResponse.tokenResult, which must be non-null here or a
            // NullPointerException is thrown.
            String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                    loginResponse.tokenResult.accessToken, loginResponse.tokenResult.openId);
            HttpClient httpClient = new HttpClient();
            String json = httpClient.fetch(url).body;
            // A null or empty body skips parsing, leaving retCode 0.
            if (json != null && json.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A reply without openid counts as failure. A missing unionid is allowed; any
                    // other missing field throws
                    // JSONException, which leaves loadSuccess false but may leave some fields
                    // already filled.
                    if (jsonObject.has("openid")) {
                        userInfo.openId = jsonObject.getString("openid");
                        userInfo.nickname = jsonObject.getString("nickname");
                        userInfo.sex = jsonObject.getInt("sex");
                        userInfo.city = jsonObject.getString("city");
                        userInfo.province = jsonObject.getString("province");
                        userInfo.country = jsonObject.getString("country");
                        userInfo.headImgUrl = jsonObject.getString("headimgurl");
                        // optString with a null fallback leaves unionId null when the field is
                        // absent.
                        userInfo.unionId = jsonObject.optString("unionid", null);
                        userInfo.retCode = 1;
                        userInfo.reason = "获取用户信息成功";
                        loadSuccess = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (loadSuccess) {
                agent.userInfo = userInfo;
                // The token is read from agent.loginResponse again rather than from the local, so
                // it reflects the agent's field at this moment.
                agent.userInfo.accessToken = agent.loginResponse.tokenResult.accessToken;
            }
        }
        // Every path that reaches this point delivers the result on the UI thread, including
        // failures, so the caller hears back.
        UiThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                ((WeChatSocialAgent.UserInfoCallback) callback).callback.onResult(userInfo);
            }
        });
    }
}
