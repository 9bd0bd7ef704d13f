package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job J2: the main screen's local broadcasts. An action that MainActivity listens for brings the main screen back
 * when it is not in front; its tab routes are hidden strings (see README), so no tab is switched. A link handed
 * to the main screen (handleUrl) picks the game of its prefix and tells that game's page by a local broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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
  @Test
  public void linkToTheMainScreenPicksTheGameAndTellsItsPage() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    Screens.withoutHotStartTracker();
    MainActivity main = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
    // the link prefixes and page actions are hidden strings: the host's link carries the stand-in's tokens
    java.util.List<String> told = new java.util.ArrayList<>();
    String lotteryPage = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(new byte[0], 157);
    String phrasePage = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[0], 33);
    android.content.BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
      @Override public void onReceive(android.content.Context context, Intent intent) { told.add(intent.getAction()); }
    };
    android.content.IntentFilter filter = new android.content.IntentFilter(lotteryPage);
    filter.addAction(phrasePage);
    LocalBroadcastManager.getInstance(main).registerReceiver(receiver, filter);

    controller.newIntent(new Intent().setData(android.net.Uri.parse(
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[0], 35) + "/game")));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(com.mc.cpyr.lib_common.utils.Model.PHRASE, app.anim.fly.ToastConfigHolder.getCurrentModel());
    controller.newIntent(new Intent().setData(android.net.Uri.parse(
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[0], 54) + "/game")));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(com.mc.cpyr.lib_common.utils.Model.LOTTERY, app.anim.fly.ToastConfigHolder.getCurrentModel());
    // a link that names none of its prefixes tells no page
    controller.newIntent(new Intent().setData(android.net.Uri.parse("other/game")));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(java.util.List.of(phrasePage, lotteryPage), told);
    controller.pause().stop().destroy();
  }
}
