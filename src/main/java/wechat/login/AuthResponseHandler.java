/*
 * Receives WeChat SDK callbacks and turns them into results for the listeners held by the
 * WeChatAgent singleton. onResp dispatches on the response type. An auth response fills a
 * LoginResponse from the SendAuth.Resp; on success it hands the response to the agent's
 * UserInfoLoader, and otherwise it reports straight to agent.loginCallback. A message-send
 * response becomes a ShareResult passed to the agent's share listener. Both paths read agent
 * state, so the singleton must be set up before WeChat replies.
 */
package wechat.login;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.vimedia.social.wechat.WeChatSocialAgent;

import java.util.Objects;

import app.text.TextHelper;
import wechat.share.SocialResult;

public class AuthResponseHandler implements IWXAPIEventHandler {

    /**
     * Requests sent from WeChat to the app need no handling, so the body is empty.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        // The error code and message are logged for every response type, before any dispatch.
        TextHelper.logInfoBuilder(TextHelper.newBuilder("")
                .append(baseResp.errCode).append(":")
                , baseResp.errStr, "WeChatEventHandler");

        SocialResult result = null;
        // Types other than the two handled cases fall out of the switch with nothing reported.
        switch (type) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                WeChatAgent agent = WeChatAgent.getInstance();
                // Without a registered login callback the response is dropped and finishLogin is
                // not called.
                if (agent.loginCallback == null) {
                    return;
                }
                LoginResponse loginResponse = new LoginResponse();
                AuthAnswer answer = loginResponse.data;
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
                    // The code is copied only when non-empty, so an empty code leaves answer.code
                    // as LoginResponse initializes it.
                    if (!TextUtils.isEmpty(sendAuthResp.code)) {
                        // The auth code itself is not written to the log.
                        TextHelper.logDebugBuilder(TextHelper.newBuilder("resp token:"),
                                "***", "WeChatApi");
                        answer.code = sendAuthResp.code;
                    }
                    answer.state = sendAuthResp.state;
                    answer.url = sendAuthResp.url;
                    answer.lang = sendAuthResp.lang;
                    answer.country = sendAuthResp.country;
                    Log.d("WeChatApi", TextHelper.newBuilder("resp.errCode:").append(baseResp.errCode).toString());
                    switch (baseResp.errCode) {
                        case BaseResp.ErrCode.ERR_OK:
                            // On success the callback is not called here; the response goes to a
                            // UserInfoLoader on the shared thread pool, and the early return skips
                            // the callback call below the switch.
                            answer.status = 1;
                            loginResponse.retCode = 1;
                            loginResponse.reason = "授权登录成功，加载微信用户参数";
                            agent.new UserInfoLoader(loginResponse)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            return;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            // Cancel breaks instead of returning, so the callback below the switch
                            // reports status 2, but finishLogin is not called on this path.
                            answer.status = 2;
                            loginResponse.retCode = 2;
                            loginResponse.reason = "授权登录取消";
                            break;
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        default:
                            // Denied and every unknown code set status 0 and a reason but leave
                            // retCode as LoginResponse initializes it; the callback fires and the
                            // login is closed with false.
                            answer.status = 0;
                            loginResponse.reason = "授权登录失败";
                            agent.loginCallback.onResult(loginResponse);
                            agent.finishLogin(false);
                            return;
                    }
                } else {
                    // An auth-type response that is not a SendAuth.Resp is reported as an error
                    // with retCode 0 and the login is closed.
                    answer.status = 0;
                    loginResponse.retCode = 0;
                    loginResponse.reason = "授权登录发生错误";
                    agent.loginCallback.onResult(loginResponse);
                    agent.finishLogin(false);
                    return;
                }
                agent.loginCallback.onResult(loginResponse);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                WeChatAgent agent1 = WeChatAgent.getInstance();
                // Throws NullPointerException if the agent singleton has not been created.
                Objects.requireNonNull(agent1);
                result = new ShareResult();
                // Each branch below overwrites retCode: ERR_OK gives 1, cancel gives 2, and denied
                // or any other code gives 0.
                result.retCode = 0;
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        result.retCode = 1;
                        result.reason = "分享成功";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        result.retCode = 2;
                        result.reason = "分享取消";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        result.retCode = 0;
                        result.reason = "分享被拒绝";
                        break;
                    default:
                        result.retCode = 0;
                        result.reason = "分享失败";
                        break;
                }
                // The listener is optional, but when set it must be a
                // WeChatSocialAgent.ShareResultListener or the cast throws ClassCastException.
                if (agent1.shareListener != null) {
                    ((WeChatSocialAgent.ShareResultListener) agent1.shareListener).callback.onResult(result);
                }
        }
    }
}
