package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.vimedia.social.wechat.WeChatSocialAgent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import app.wechat.login.ShareCallback;
import app.wechat.login.WxLoginHandler;
import app.wechat.login.model.WxUserInfo;
import com.mc.cpyr.wxsdk.WXManager;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.robolectric.Robolectric;
import wechat.login.UserInfoResult;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import wechat.login.AuthResponseHandler;
import wechat.login.WeChatAgent;
import wechat.login.ImageShareTask;
import wechat.login.LoginResponse;
import wechat.share.SocialResult;

/** Job J32: the WeChat agent answers the SDK's login and share responses as the host's WeChat app sends them. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginShareTest {

  @Test
  public void loginAnswersAuthorisedCancelledAndDeniedAndShareSendsTheImage() throws Exception {
    WeChatAgent agent = WeChatAgent.getInstance();
    List<LoginResponse> logins = new ArrayList<>();
    agent.loginCallback = logins::add;
    AuthResponseHandler handler = new AuthResponseHandler();

    SendAuth.Resp ok = new SendAuth.Resp();
    ok.errCode = BaseResp.ErrCode.ERR_OK;
    ok.code = "auth-code-1";
    handler.onResp(ok);
    for (int i = 0; i < 50 && logins.isEmpty(); i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
    assertEquals(1, logins.get(0).retCode);
    assertEquals("auth-code-1", logins.get(0).data.code);
    assertEquals(1, logins.get(0).data.status);

    agent.loginCallback = logins::add;
    SendAuth.Resp cancel = new SendAuth.Resp();
    cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    handler.onResp(cancel);
    assertEquals(2, logins.get(1).retCode);

    SendAuth.Resp denied = new SendAuth.Resp();
    denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
    handler.onResp(denied);
    assertEquals(0, logins.get(2).data.status);
    handler.onResp(cancel); // no login pending any more: dropped
    assertEquals(3, logins.size());

    List<BaseReq> sent = new ArrayList<>();
    agent.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
        (p, m, a) -> { if (m.getName().equals("sendReq")) sent.add((BaseReq) a[0]); return m.getReturnType() == boolean.class ? true : null; });
    List<SocialResult> shares = new ArrayList<>();
    Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    new ImageShareTask(agent, new WeChatSocialAgent.ShareResultListener(shares::add), image, "t", "d", 0).run();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(((SendMessageToWX.Req) sent.get(0)).message.mediaObject instanceof WXImageObject);

    SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
    shared.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    handler.onResp(shared);
    assertEquals(2, shares.get(0).retCode);

    new wechat.pay.PayEventHandler().onResp(new SendAuth.Resp()); // not a pay answer: ignored
    assertEquals(null, wechat.pay.PaySingleton.instance);
    com.tencent.mm.opensdk.modelpay.PayResp paid = new com.tencent.mm.opensdk.modelpay.PayResp();
    paid.errCode = BaseResp.ErrCode.ERR_OK;
    new wechat.pay.PayEventHandler().onResp(paid);
    assertTrue(wechat.pay.PaySingleton.instance != null);
  }

  /** The app's WeChat manager: a cancelled login leaves it logged out (-104); the user's info logs it in (200). */
  @Test
  public void cancelledLoginStaysLoggedOutAndUserInfoLogsIn() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    WXManager manager = new WXManager(activity, activity);
    List<Integer> codes = new ArrayList<>();
    manager.setListener((code, user) -> codes.add(code));
    String loginKey = guard.text.TextDecoder.decode(new byte[0], 19);

    SocialResult cancelled = new SocialResult();
    cancelled.retCode = 2;
    cancelled.reason = "cancelled";
    new ShareCallback(manager).onResult(cancelled);
    assertEquals(java.util.Collections.singletonList(-104), codes);
    assertEquals(false, MMKV.defaultMMKV().decodeBool(loginKey, false));

    UserInfoResult info = new UserInfoResult();
    info.retCode = 1;
    info.openId = "open-1";
    new WxLoginHandler(manager, new WxUserInfo()).onResult(info);
    assertEquals(Integer.valueOf(200), codes.get(1));
    assertTrue(MMKV.defaultMMKV().decodeBool(loginKey, false));
  }

  /** ShareManager's WeChat user request goes to a hidden address: it fails there and the failure toast shows. */
  @Test
  public void shareManagerUserRequestFailsAtItsHiddenAddress() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    app.share.ShareManager share = app.share.ShareManager.Companion.getInstance();
    share.share(activity, false);
    for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.shownToastCount() == 0; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount());
    org.junit.Assert.assertNull(share.getShareResults().getValue());
  }
}
