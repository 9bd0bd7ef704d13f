package cn.thwandroidcic.wvcctssonar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on Robolectric as its Android host: the Application from the manifest, then the
 * launcher activity, following the activities it starts; then opens the ARouter path in -Dapp.route
 * (if given; before it the link in -Dapp.link, as the host opens a link) and clicks the views named in -Dapp.clicks (resource id names, comma separated, "back"
 * for the back key). A PNG after each step in target/screenshots/. First the host (Host): -Dapp.storage=DIR copies
 * DIR's files into external storage, answered by the MediaStore stand-in; -Dapp.packages=SPEC installs packages.
 * Run: mvn -q test -Dtest=StartApp [-Dapp.link=URI] [-Dapp.route=/app/main] [-Dapp.clicks=id1,back] [-Dapp.storage=DIR]
 *   [-Dapp.packages=com.a.b:Label:12M:1700000000000,c.d]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  private final String backendBefore = System.getProperty(backend.Backend.PROPERTY);

  @After public void tearDown() throws Exception {
    // the start's stand-in lives in this test's class loader: later tests start their own
    if (backendBefore == null) System.clearProperty(backend.Backend.PROPERTY);
    else System.setProperty(backend.Backend.PROPERTY, backendBefore);
  }

  @Test
  public void start() throws Exception {
    Host.start();
    backend.Backend.start();
    Context app = RuntimeEnvironment.getApplication();
    System.out.println("StartApp: application " + app.getClass().getName());
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
    java.util.ArrayDeque<Activity> stack = new java.util.ArrayDeque<>();
    Activity current = open(launch);
    int step = 0;
    shot(current, step++, "launch");
    for (Intent next; (next = nextStarted(current)) != null; ) {
      stack.push(current);
      current = open(next);
      shot(current, step++, "started");
    }
    String link = System.getProperty("app.link", "");
    if (!link.isEmpty()) {
      // A link as the host hands it to the app's link page (the code names no scheme for an intent filter).
      System.out.println("StartApp: open link " + link);
      stack.push(current);
      current = open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setClassName(app, "app.deeplink.DeepLinkActivity"));
      Intent next = nextStarted(current);
      if (next != null) { stack.push(current); current = open(next); }
      shot(current, step++, "link");
    }
    String route = System.getProperty("app.route", "");
    if (!route.isEmpty()) {
      System.out.println("StartApp: open route " + route);
      Object page = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(route).navigation(current);
      idle();
      // An H5 game route is a provider: its callers then ask it to play (it starts the H5 page).
      if (page instanceof com.tz.gg.pipe.h5.H5Play) ((com.tz.gg.pipe.h5.H5Play) page).canPlay(current);
      if (page instanceof androidx.fragment.app.Fragment && current instanceof androidx.fragment.app.FragmentActivity) {
        ((androidx.fragment.app.FragmentActivity) current).getSupportFragmentManager().beginTransaction()
            .replace(android.R.id.content, (androidx.fragment.app.Fragment) page).commitNow();
        idle();
      }
      Intent next = nextStarted(current);
      if (next != null) { stack.push(current); current = open(next); }
      shot(current, step++, route.replaceAll("[^A-Za-z0-9]+", "_"));
    }
    String clicks = System.getProperty("app.clicks", "");
    for (String name : clicks.split(",")) {
      name = name.trim();
      if (name.isEmpty()) continue;
      if (name.equals("back")) {
        current.onBackPressed();
        idle();
        if (current.isFinishing() && !stack.isEmpty()) current = stack.pop();
        shot(current, step++, "back");
        continue;
      }
      int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
      View v = id == 0 ? null : current.findViewById(id);
      if (v == null) throw new AssertionError("no view @id/" + name + " in " + current.getClass().getName());
      System.out.println("StartApp: click @id/" + name + " in " + current.getClass().getSimpleName());
      v.performClick();
      idle();
      Intent next = nextStarted(current);
      if (next != null) { stack.push(current); current = open(next); }
      shot(current, step++, name);
    }
  }

  private static Activity open(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("StartApp: start " + cls.getName());
    Activity a = Robolectric.buildActivity(cls, intent).setup().get();
    idle();
    return a;
  }

  /** The activity that [from] (or ARouter, through the application) started last, if any. */
  private static Intent nextStarted(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    return next == null || next.getComponent() == null ? null : next;
  }

  /** Runs the main looper, with the clock moved on so that splash delays and timeouts run out. */
  private static void idle() {
    for (int i = 0; i < 30; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
  }

  private static void shot(Activity a, int step, String what) throws Exception {
    File f = Screens.save(a, String.format("app-%02d-%s-%s", step, a.getClass().getSimpleName(), what));
    System.out.println("StartApp: screenshot " + f.getPath());
  }
}
