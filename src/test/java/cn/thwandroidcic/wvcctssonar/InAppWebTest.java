package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.browser.web.AdActivityLauncher;
import app.browser.web.RouteNavigator;
import app.browser.web.ScrollTriggerListener;
import app.codec.ByteStrings;
import app.codec.bytes.ByteStringDecoder;
import app.common.core.base.arch.store.ServiceHolder;
import app.module.common.pipe.databinding.PiLayoutWebToolbarBinding;
import app.module.pipe.res.databinding.WebEmbedBinding;
import cc.e.e.ToolbarWebActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.EmbedWebFragment;
import com.tz.gg.pipe.web.WebFragment;
import com.tz.gg.pipe.web.WebToolBarFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the in-app web pages. `/pipe/page/web` (ToolbarWebActivity) takes the page request that RouteNavigator stores,
 * hands it on and adds the toolbar and web pages by their hidden routes; `/pipe/sense/webToolbar` shows the
 * request's title; `/pipe/sense/web/embed` shows its title and adds the web page by a hidden route; `/pipe/sense/web`
 * asks for the article-ad interrupt service by a hidden route. Values are stored under the pages' hidden keys (the
 * decoder stand-in's tokens), as a caller in the app would.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppWebTest {
  private AppCompatActivity host;

  @Before public void setUp() throws Exception {
    Host.start();
    ServiceHolder.setInstance(null);
    host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
  }

  @After public void tearDown() { ServiceHolder.setInstance(null); }

  private static RouteNavigator.RouteRequest request(String url, String title) {
    return new RouteNavigator.RouteRequest(url, "", "", title, false);
  }

  private Throwable show(Fragment page) {
    try {
      host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
      shadowOf(Looper.getMainLooper()).idle();
      return null;
    } catch (RuntimeException e) {
      return e;
    }
  }

  @Test
  public void inAppWebPagesOpenFromTheirRoutes() throws Exception {
    ServiceHolder.instanceOrNew().put(ByteStrings.decode(new byte[] {}, 135), request("http://127.0.0.1/news/1", "News"));
    Object toolbarPage = ARouter.getInstance().build("/pipe/sense/webToolbar").navigation();
    assertTrue(toolbarPage instanceof WebToolBarFragment);
    assertNull(show((Fragment) toolbarPage));
    PiLayoutWebToolbarBinding toolbar = (PiLayoutWebToolbarBinding) ((WebToolBarFragment) toolbarPage).requireBinding();
    assertEquals("News", toolbar.toolbar.getTitle().toString());
    Screens.save(host, "web_toolbar");

    Object embed = ARouter.getInstance().build("/pipe/sense/web/embed")
        .withString("title", "Embedded").withString("webUrl", "http://127.0.0.1/news/2").navigation();
    assertTrue(embed instanceof EmbedWebFragment);
    Throwable stop = show((Fragment) embed);
    assertNotNull("the web page's route is hidden", stop);
    assertEquals("Embedded", ((WebEmbedBinding) ((EmbedWebFragment) embed).requireBinding()).toolbar.getTitle().toString());

    ServiceHolder.instanceOrNew().put(StringDecoderKeys.web(), request("http://127.0.0.1/news/3", "Web"));
    Object web = ARouter.getInstance().build("/pipe/sense/web").navigation();
    assertTrue(web instanceof WebFragment);
    assertNotNull("the interrupt service's route is hidden", show((Fragment) web));
    assertEquals("http://127.0.0.1/news/3", ((WebFragment) web).getUrl());
  }

  @Test
  public void toolbarWebPageWithoutARequestCloses() {
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    ARouter.getInstance().build("/pipe/page/web").navigation(from);
    Intent started = shadowOf(from).getNextStartedActivity();
    assertNotNull(started);
    assertTrue(Robolectric.buildActivity(ToolbarWebActivity.class, started).setup().get().isFinishing());

    ServiceHolder.instanceOrNew().put(ByteStringDecoder.decodeBase64WithKey(new byte[] {}, 185), request("http://127.0.0.1/news/4", "T"));
    try {
      Robolectric.buildActivity(ToolbarWebActivity.class, started).setup();
      throw new AssertionError("the toolbar page's route is hidden");
    } catch (RuntimeException expected) {
    }
  }

  /** The first scroll of a page is told to the scroll callback (/web/scroll/callback), once. */
  @Test
  public void firstScrollOfAPageIsReportedOnce() {
    WebFragment web = new WebFragment();
    web.setUrl("http://127.0.0.1/news/5");
    ScrollTriggerListener listener = new ScrollTriggerListener(web);
    listener.onScrollChange(null, 0, 0, 0, 0);
    assertFalse("no move, no report", web.getLoaded().get());
    listener.onScrollChange(null, 0, 40, 0, 0);
    assertTrue(web.getLoaded().get());
    listener.onScrollChange(null, 0, 80, 0, 40);
    assertTrue(web.getLoaded().get());
  }

  /** A file chooser that comes back without a pick answers the page's file request with none, and forgets it. */
  @Test
  public void fileChooserWithoutAPickAnswersNone() {
    ToolbarWebActivity page = Robolectric.buildActivity(ToolbarWebActivity.class).setup().get();
    AdActivityLauncher web = new ViewModelProvider(page, new ViewModelProvider.NewInstanceFactory()).get(AdActivityLauncher.class);
    List<Uri[]> answers = new ArrayList<>();
    web.setFilePathCallback(answers::add);
    shadowOf(page).callOnActivityResult(web.getFileChooserRequestCode(), Activity.RESULT_OK, null);
    assertEquals(Collections.singletonList(null), answers);
    assertNull(web.getFilePathCallback());
  }

  /** The key under which WebFragment reads its arguments. */
  private static final class StringDecoderKeys {
    static String web() { return app.codec.StringDecoder.INSTANCE.decode(new byte[] {}, 191); }
  }
}
