package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.base.common.util.ui.dimen.DimenUtils;
import app.browser.web.WebViewCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.WebViewInterruptServer;
import com.vig.ads.embed.EmbedAdDisplayAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: ads in web articles. The interrupt service of `/pipeext/web/interrupt`, asked (as WebFragment asks it) for the
 * page key of embedded ads, joins the page's web view to the embed adapter under `java_obj`; the page's script puts
 * the ad slot before `<article>` and calls `displayNativeAd` with its offset: a box is laid over the web view there
 * and the ad renderer takes it. The renderer's slot name is an inline hidden string (an empty XOR-chained array):
 * it throws there, before the native ad is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class WebArticleAdTest {
  @Test
  public void webArticleGetsItsAdSlot() throws Exception {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    WebView webView = new WebView(page);
    page.setContentView(webView);
    WebViewInterruptServer server =
        (WebViewInterruptServer) ARouter.getInstance().build("/pipeext/web/interrupt").navigation();

    WebViewCallback plain = server.resolveInterrupt("another page");
    plain.attachBridge(page, page, webView);
    assertEquals(null, shadowOf(webView).getJavascriptInterface("java_obj"));

    WebViewCallback embed = server.resolveInterrupt(o0o000O0.o0o000O0(new byte[0], 199));
    embed.attachBridge(page, page, webView);
    EmbedAdDisplayAdapter adapter = (EmbedAdDisplayAdapter) shadowOf(webView).getJavascriptInterface("java_obj");
    assertNotNull(adapter);
    assertTrue(webView.getSettings().getJavaScriptEnabled());

    adapter.displayNativeAd("{\"top\":120,\"left\":0}");
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    ViewGroup box = adapter.getInnerTextAdBox().get();
    assertTrue(box instanceof FrameLayout);
    assertEquals(webView, box.getParent());
    float density = page.getResources().getDisplayMetrics().density;
    assertEquals((int) (120 * density), ((AbsoluteLayout.LayoutParams) box.getLayoutParams()).y);
    assertEquals((int) (280 * density), box.getLayoutParams().height);
    assertEquals("the renderer pads the in-article box", DimenUtils.INSTANCE.horizontalPadding(), box.getPaddingLeft());
    Screens.save(page, "web-article-ad");
  }
}
