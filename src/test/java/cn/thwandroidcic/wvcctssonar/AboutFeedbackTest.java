package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import androidx.fragment.app.FragmentActivity;
import app.about.feed.OpenFeedRunnable;
import app.browser.web.RouteNavigator;
import app.codec.StringDecoder;
import app.common.core.base.arch.store.ServiceHolder;
import app.config.cache2.AppProxy;
import app.delegate.ActivityTracker;
import app.text.TextHelper;
import com.alibaba.android.arouter.exception.HandlerException;
import com.vellafen.openlib.ui.about.AboutFragment;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job J33 (about): the about page's feedback hands the in-app browser a request carrying the app id, channel and
 * device id, then opens the browser's route, which is a hidden string: ARouter refuses it there.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFeedbackTest {
  private final Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();

  @After public void tearDown() throws Exception {
    Thread.currentThread().setUncaughtExceptionHandler(previous);
    ActivityTracker.Companion.getInstance().setAutoFinish(true); // the tracker is one for the whole run
  }

  @Test
  public void aboutFeedbackHandsTheBrowserTheAppIdChannelAndDevice() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AboutFragment about = new AboutFragment();
    host.getSupportFragmentManager().beginTransaction().add(about, "about").commitNow();
    Throwable[] stopped = new Throwable[1];
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> stopped[0] = e);

    new OpenFeedRunnable(about).run();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse("the feedback page keeps the app's pages open", ActivityTracker.Companion.getInstance().getAutoFinish());
    RouteNavigator.RouteRequest request =
        (RouteNavigator.RouteRequest) ServiceHolder.getInstance().get(StringDecoder.decode(new byte[0], 55));
    assertNotNull(request);
    String prefix = TextHelper.decodeAndConcat(new byte[0], 8, new StringBuilder(), "");
    assertTrue(request.path.startsWith(prefix));
    String query = new String(Base64.decode(request.path.substring(prefix.length()), Base64.URL_SAFE), StandardCharsets.UTF_8);
    AppProxy proxy = AppProxy.getInstance();
    assertTrue(query, query.contains("=" + proxy.getAppId()) && query.contains("=" + proxy.getChannel())
        && query.contains("=" + proxy.getDeviceId()));
    assertEquals(HandlerException.class, stopped[0] == null ? null : stopped[0].getClass());
  }
}
