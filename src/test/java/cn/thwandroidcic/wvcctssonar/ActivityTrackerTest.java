package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import app.base.activity.AdAwareActivity;
import app.delegate.ActivityTracker;
import app.device.DeviceTypeChecker;
import java.lang.reflect.Field;
import kotlin.LazyKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Rules of the background auto-finish: with USB debugging on, the app's activities finish when it goes to the background. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
  public static class PlainActivity extends Activity {}

  public static class KeptActivity extends Activity implements AdAwareActivity {}

  private Object savedDebug;

  /**
   * The app's tracker lives as long as the process and reads the device's debug setting once: each test starts
   * it with nothing started and reads the setting anew.
   */
  ActivityTracker tracker() throws Exception {
    ActivityTracker tracker = ActivityTracker.Companion.getInstance();
    tracker.setStartedCount(0);
    tracker.setPaused(false);
    Field debug = ActivityTracker.class.getDeclaredField("debugEnabled");
    debug.setAccessible(true);
    savedDebug = debug.get(tracker);
    debug.set(tracker, LazyKt.lazy(DeviceTypeChecker::isDebugMode));
    return tracker;
  }

  @After public void restore() throws Exception {
    ActivityTracker tracker = ActivityTracker.Companion.getInstance();
    tracker.setAutoFinish(true);
    if (savedDebug == null) return;
    Field debug = ActivityTracker.class.getDeclaredField("debugEnabled");
    debug.setAccessible(true);
    debug.set(tracker, savedDebug);
  }

  static void toBackground(ActivityController<?>... controllers) {
    Screens.withoutHotStartTracker();
    for (ActivityController<?> c : controllers) c.pause().stop();
  }

  @Test
  public void backgroundWithUsbDebuggingFinishesActivitiesButKeepsAdAwareOnes() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
    tracker();
    ActivityController<PlainActivity> plain = Robolectric.buildActivity(PlainActivity.class).setup();
    ActivityController<KeptActivity> kept = Robolectric.buildActivity(KeptActivity.class).setup();
    toBackground(plain);
    assertFalse("one activity still started: not in the background yet", plain.get().isFinishing());
    toBackground(kept);
    assertTrue(plain.get().isFinishing());
    assertFalse(kept.get().isFinishing());
  }

  @Test
  public void autoFinishOffFinishesNothing() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
    ActivityTracker tracker = tracker();
    tracker.setAutoFinish(false);
    ActivityController<PlainActivity> plain = Robolectric.buildActivity(PlainActivity.class).setup();
    toBackground(plain);
    assertFalse(plain.get().isFinishing());
  }
}
