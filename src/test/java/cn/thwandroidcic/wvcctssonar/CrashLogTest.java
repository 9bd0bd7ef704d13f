package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import app.crash.CrashHandler;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/**
 * Job: the crash log. App's delegate installs the crash handler for uncaught exceptions; a thread that dies of one
 * leaves the device report and the trace in a file under the app's external files, and the process is killed
 * (Robolectric records the kill; the JVM's exit is refused for the test).
 */
@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {

  /** Refuses System.exit only, so that the handler's last step does not end the test JVM. */
  static final class NoExit extends SecurityManager {
    @Override public void checkPermission(Permission perm) {}
    @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
  }

  @Test
  public void uncaughtExceptionWritesReportAndTraceToItsFile() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
    assertSame(CrashHandler.ExceptionHandler.INSTANCE, installed);

    Thread worker = new Thread(() -> { throw new IllegalStateException("crash-log-probe"); }, "worker");
    SecurityManager before = System.getSecurityManager();
    System.setSecurityManager(new NoExit());
    try {
      worker.start();
      worker.join();
    } finally {
      System.setSecurityManager(before);
    }

    File root = app.getExternalFilesDir("");
    File log = null;
    for (File dir : root.listFiles()) {
      File[] files = dir.isDirectory() ? dir.listFiles() : null;
      if (files != null && files.length == 1) log = files[0];
    }
    assertNotNull("one crash log under " + root, log);
    String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
    assertTrue(text, text.contains(Build.MODEL) && text.contains(Build.VERSION.RELEASE));
    assertTrue(text, text.contains("IllegalStateException: crash-log-probe"));
    assertTrue(text, text.contains("at " + CrashLogTest.class.getName()));
    assertTrue("the process was killed", ShadowProcess.wasKilled(Process.myPid()));
    assertEquals(1, log.getParentFile().listFiles().length);
  }
}
