package wechat.login;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The WeChat agent: one instance holds the pending login callback, the share listener, the last login response and
 * the user info; {@link AuthResponseHandler} reports the SDK's answers to it.
 */
public class WeChatAgent {
    private static WeChatAgent instance;

    /** The SDK's API object that requests are sent through; set when the app registers with WeChat. */
    public IWXAPI api;
    public AuthCallback loginCallback;
    public ShareListener shareListener;
    public LoginResponse loginResponse;
    public UserInfoResult userInfo;

    public static synchronized WeChatAgent getInstance() {
        if (instance == null) {
            instance = new WeChatAgent();
        }
        return instance;
    }

    /** Receives the answer to a login (auth) request. */
    public interface AuthCallback {
        void onResult(LoginResponse result);
    }

    /** A caller's login callback; the social SDK's user-info callback is the one that the agent reports to. */
    public interface LoginCallback {
    }

    /** A caller's share listener; the social SDK's share-result listener is the one that the agent reports to. */
    public interface ShareListener {
    }

    /** Holds the progress dialog shown while the login information updates, for whoever closes it. */
    public static class ProgressHolder {
        public ProgressDialog dialog;
    }

    /** Ends the pending login: its callback is dropped. */
    public void finishLogin(boolean success) {
        loginCallback = null;
    }

    /** Carries an authorised login on: keeps the response and reports it to the login callback on the UI thread. */
    public class UserInfoLoader extends AsyncTask<Void, Void, LoginResponse> {
        private final LoginResponse response;

        public UserInfoLoader(LoginResponse response) {
            this.response = response;
        }

        @Override
        protected LoginResponse doInBackground(Void... voids) {
            loginResponse = response;
            return response;
        }

        @Override
        protected void onPostExecute(LoginResponse result) {
            AuthCallback callback = loginCallback;
            if (callback != null) {
                callback.onResult(result);
            }
            finishLogin(result.retCode == 1);
        }
    }

    /** Sends [media] with its title, description and thumbnail to the WeChat [scene] through the agent's API. */
    public static void sendMessage(WeChatAgent agent, String title, String description, int scene, Bitmap thumb,
                                   WXMediaMessage.IMediaObject media) {
        WXMediaMessage message = new WXMediaMessage(media);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        if (agent.api != null) {
            agent.api.sendReq(req);
        }
    }
}
