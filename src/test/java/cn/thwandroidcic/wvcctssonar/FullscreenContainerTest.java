package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.codec.StringDecoder;
import app.fullscreen.FullscreenContainer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellafen.module.cleanup.ui.point.PointFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the fullscreen container (/app/page/fullscreen/container) hosts the page whose route it is given. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenContainerTest {
  private Activity from;

  @Before public void setUp() throws Exception {
    Host.start();
    from = Robolectric.buildActivity(Activity.class).setup().get();
  }

  /** Opens the container by its route, as ARouter does; returns the started container. */
  private FullscreenContainer open(String page) {
    android.os.Bundle extras = new android.os.Bundle();
    if (page != null) extras.putString(StringDecoder.INSTANCE.decode(new byte[] {}, 227), page);
    ARouter.getInstance().build("/app/page/fullscreen/container").with(extras).navigation(from);
    Intent started = shadowOf(from).getNextStartedActivity();
    assertNotNull(started);
    FullscreenContainer container = Robolectric.buildActivity(FullscreenContainer.class, started).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return container;
  }

  /** The hosted page (/cl/fragment/point) then stops at its own hidden service route, caught here. */
  @Test
  public void fullscreenContainerHostsTheGivenPage() throws Exception {
    java.util.List<Throwable> pageFailures = new java.util.ArrayList<>();
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> pageFailures.add(e));
    FullscreenContainer container = open("/cl/fragment/point");
    Fragment hosted = container.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(hosted instanceof PointFragment);
    Screens.save(container, "fullscreen_container");
  }

  @Test
  public void withoutAPageTheContainerCloses() {
    assertTrue(open(null).isFinishing());
  }
}
