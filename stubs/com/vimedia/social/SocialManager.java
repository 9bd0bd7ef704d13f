// Stand-in for the vimedia social SDK's com.vimedia.social.SocialManager (SDK not served). Agent type 1 is
// WeChat; it is supported when the WeChat app is installed. The stand-in brings no agent that can talk to
// WeChat, so login and user-info requests answer with a failed result (retCode 0) on the main thread, and a
// share is dropped.
package com.vimedia.social;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vimedia.core.kinetic.SdkContext;

import java.util.HashMap;

import wechat.share.ResultCallback;
import wechat.share.SocialResult;

public class SocialManager {
    private static final int AGENT_WECHAT = 1;
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final SocialManager INSTANCE = new SocialManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSocialAgent(int type) {
        if (type != AGENT_WECHAT) return false;
        Application app = SdkContext.app();
        if (app == null) return false;
        try {
            app.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void login(int type, ResultCallback callback) {
        fail(callback, "login");
    }

    public void updateUserInfo(int type, ResultCallback callback) {
        fail(callback, "user info");
    }

    public void share(HashMap<String, String> params) {
        Log.w("SocialManager", "share dropped: no social agent (" + (params == null ? 0 : params.size()) + " params)");
    }

    private void fail(final ResultCallback callback, String what) {
        if (callback == null) return;
        final SocialResult result = new SocialResult();
        result.retCode = 0;
        result.reason = what + " failed: no social agent";
        main.post(() -> callback.onResult(result));
    }
}
