// Stand-in for the vimedia social SDK's com.vimedia.social.wechat.WeChatSocialAgent (SDK not served): only its two
// callback holders, which carry the social result callback that the app's WeChat agent (wechat.login) reports to.
package com.vimedia.social.wechat;

import wechat.login.WeChatAgent;
import wechat.share.ResultCallback;

public class WeChatSocialAgent {

    /** A login callback that forwards the user-info result to [callback]. */
    public static class UserInfoCallback implements WeChatAgent.LoginCallback {
        public final ResultCallback callback;

        public UserInfoCallback(ResultCallback callback) {
            this.callback = callback;
        }
    }

    /** A share listener that forwards the share result to [callback]. */
    public static class ShareResultListener implements WeChatAgent.ShareListener {
        public final ResultCallback callback;

        public ShareResultListener(ResultCallback callback) {
            this.callback = callback;
        }
    }
}
