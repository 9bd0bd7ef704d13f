/*
 * Continues a login after the token step. A non-null result with a nonzero retCode starts a
 * background UserInfoFetchTask. Anything else reports failure to the login callback with retCode
 * 0.
 */
package wechat.login;

import com.vimedia.social.wechat.WeChatSocialAgent;

import java.util.Objects;

import wechat.share.SocialResult;

public class TokenCallback implements WeChatAgent.AuthCallback {
    public final WeChatAgent agent;
    public final WeChatAgent.LoginCallback callback;
    public TokenCallback(WeChatAgent agent,
                         WeChatAgent.LoginCallback callback
    ) {
        this.agent = agent;
        this.callback = callback;
    }

    @Override public void onResult(LoginResponse result) {
        if (result != null && result.retCode != 0) {
            Objects.requireNonNull(agent);
            new Thread(new UserInfoFetchTask(agent, callback)).start();
        } else {
            // Both a null result and retCode 0 land here; the callback must be a
            // WeChatSocialAgent.UserInfoCallback or the cast throws ClassCastException.
            SocialResult userInfoResult = new UserInfoResult();
            userInfoResult.retCode = 0;
            userInfoResult.reason = "更新用户信息错误，登录失败";
            ((WeChatSocialAgent.UserInfoCallback) callback).callback.onResult(userInfoResult);
        }
    }
}
