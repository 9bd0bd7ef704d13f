package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.config.cache2.AppProxy;
import com.vellafen.openlib.ui.SimpleStartupActivity;
import android.app.Activity;
import java.io.File;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job: the rest of the app start. App's delegate registers the activity tracker and the log life cycle: the xlog
 * appender is flushed whenever an activity resumes, the deferred start (AppProxy.startInit) runs once 3 s after
 * the start, and going to the background finishes nothing on a device without USB debugging.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLifeTest {
  /** Counts the flushes of the xlog appender (the stand-in's appender is set to it). */
  static final class FlushProbe extends Writer {
    final AtomicInteger flushes = new AtomicInteger();
    @Override public void write(char[] buf, int off, int len) {}
    @Override public void flush() { flushes.incrementAndGet(); }
    @Override public void close() {}
  }

  static FlushProbe probeXlog() throws Exception {
    FlushProbe probe = new FlushProbe();
    Field appender = com.tencent.mars.xlog.Log.class.getDeclaredField("appender");
    appender.setAccessible(true);
    appender.set(null, probe);
    return probe;
  }

  /** The proxy is per process; each test's App starts it anew. */
  static void resetProxy() throws Exception {
    Field initialized = AppProxy.class.getDeclaredField("initialized");
    initialized.setAccessible(true);
    ((AtomicBoolean) initialized.get(null)).set(false);
    AppProxy.INSTANCE.getEvents().setValue(false);
  }

  @Test
  public void backgroundAndBackFlushesTheLogAndTheDeferredStartRunsOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    resetProxy();
    FlushProbe probe = probeXlog();
    AtomicInteger starts = new AtomicInteger();
    AppProxy.INSTANCE.getEvents().observeForever(started -> { if (started) starts.incrementAndGet(); });

    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SimpleStartupActivity> splash = Robolectric.buildActivity(SimpleStartupActivity.class, launch).setup();
    assertEquals("resuming the launcher flushes the log", 1, probe.flushes.get());
    assertFalse(AppProxy.INSTANCE.isInitialized());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue("the deferred start ran", AppProxy.INSTANCE.isInitialized());
    assertEquals(1, starts.get());
    assertEquals("the deferred start flushes too", 2, probe.flushes.get());

    Screens.withoutHotStartTracker();
    splash.pause().stop();
    assertFalse("no USB debugging: the background finishes nothing", splash.get().isFinishing());
    splash.restart().start().resume();
    assertEquals("back from the background flushes again", 3, probe.flushes.get());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    assertEquals("the deferred start runs once", 1, starts.get());
  }

  public static class PlainActivity extends Activity {}

  static String readWhenThere(File file) throws Exception {
    for (int i = 0; i < 50 && !file.exists(); i++) Thread.sleep(100);
    Thread.sleep(200);
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  static void write(File file, String text, long modified) throws Exception {
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    file.setLastModified(modified);
  }

  /** When the last activity goes, the xlog files are copied to the external cache's logs, at most once a minute. */
  @Test
  public void lastActivityGoneDumpsTheXlogFilesAtMostOncePerMinute() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File log = new File(app.getFilesDir(), "app.xlog");
    write(log, "one", System.currentTimeMillis());
    write(new File(app.getFilesDir(), "notes.txt"), "no log", System.currentTimeMillis());
    File dumped = new File(new File(app.getExternalCacheDir(), "logs"), "app.xlog");
    // the run state lives as long as the process: nothing of this test's App is started yet
    AppProxy.CoroutineBuilderHolder.instance().getStartedCount().set(0);
    Screens.withoutHotStartTracker();

    Robolectric.buildActivity(PlainActivity.class).setup().pause().stop().destroy();
    assertEquals("one", readWhenThere(dumped));
    assertFalse(new File(dumped.getParentFile(), "notes.txt").exists());

    write(log, "two", System.currentTimeMillis() + 10_000);
    Robolectric.buildActivity(PlainActivity.class).setup().pause().stop().destroy();
    Thread.sleep(500);
    assertEquals("within the minute: no new dump", "one", readWhenThere(dumped));

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    Robolectric.buildActivity(PlainActivity.class).setup().pause().stop().destroy();
    for (int i = 0; i < 50 && readWhenThere(dumped).equals("one"); i++) Thread.sleep(100);
    assertEquals("two", readWhenThere(dumped));
  }
}
