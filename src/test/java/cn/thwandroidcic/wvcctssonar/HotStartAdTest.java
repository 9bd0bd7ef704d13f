package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.provider.Settings;
import app.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job: the hot-start ad. The App's delegate registers the hot-start tracker beside the activity tracker; the main
 * page is the app's ad-aware page (it stays open in the background, and the hot-start tracker would show its ad on
 * it after 20 s); the tracker stops when the app goes to the background, at the hidden name of the activity service
 * that it asks whether the app is still in the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class HotStartAdTest {
  @Test
  public void hotStartTrackerRegisteredByTheAppStopsAtTheHiddenServiceNameWhenThePageStops() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
    ActivityTrackerTest autoFinish = new ActivityTrackerTest();
    autoFinish.tracker();
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    try {
      assertThrows(NullPointerException.class, () -> main.pause().stop());
      assertFalse("the ad-aware main page is kept when the app goes to the background", main.get().isFinishing());
    } finally {
      autoFinish.restore();
    }
  }
}
