package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.main.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job J2: the main screen's local broadcasts. An action that MainActivity listens for brings the main screen back
 * when it is not in front; its tab routes are hidden strings (see README), so no tab is switched.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  @After public void tearDown() throws Exception { Screens.resetARouter(); }

  @Test
  public void localBroadcastBringsTheMainScreenBack() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
    // One of the actions MainActivity registers, through the same decoder stand-in as the activity.
    Intent action = new Intent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(new byte[0], 52));

    LocalBroadcastManager.getInstance(main).sendBroadcast(action);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull("in front, the main screen is not started again", shadowOf(main).getNextStartedActivity());

    Screens.withoutHotStartTracker();
    controller.pause().stop();
    LocalBroadcastManager.getInstance(main).sendBroadcast(action);
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    controller.destroy();
    LocalBroadcastManager.getInstance(main).sendBroadcast(action);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull("a destroyed main screen no longer listens", shadowOf(main).getNextStartedActivity());
  }
}
