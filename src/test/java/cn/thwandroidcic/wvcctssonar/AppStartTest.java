package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.ad.loader.ViewConfig;
import app.ad.pool.AdEntryList;
import app.analytics.report.AuthManager;
import app.cache.model.StatusResult;
import app.config.cache.ConfigCache;
import app.main.MainActivity;
import com.vellafen.openlib.ui.SimpleStartupActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the app starts from its launcher through its Application and opens MainActivity with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void launcherOpensMainActivityWithTheTabsTheCodeCreates() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertNotNull(launch);
    assertEquals(SimpleStartupActivity.class.getName(), launch.getComponent().getClassName());

    Activity splash = Robolectric.buildActivity(SimpleStartupActivity.class, launch).setup().get();
    for (int i = 0; i < 30; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertNotNull("the splash opens the next screen", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(12, ConfigCache.Companion.getInstance().getEntryMap().size());
    int created = main.getTabs() == null ? 0 : main.getTabs().size();
    assertEquals(created, main.getTabLayout().getTabCount());
  }

  /** With the ad config and a session already there, the SDK gate passes at once and a failed splash ad still goes on. */
  @Test
  public void splashWithConfigAndSessionGoesOnWithoutWaitingForTheGate() {
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "ok", new AdEntryList(Collections.emptyList())));
    AuthManager.INSTANCE.getSessionTimestamp().setValue(System.currentTimeMillis());
    Activity splash = Robolectric.buildActivity(SimpleStartupActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertNotNull("the splash goes on within a second", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }
}
