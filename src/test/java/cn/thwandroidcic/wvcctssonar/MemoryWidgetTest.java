package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.codec.base64.StringLookup;
import app.widget.memory.MemoryWidgetProvider;
import app.widget.memory.MemoryWidgetScheduler;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the desktop memory widget (manifest receiver `MemoryWidgetProvider`, its update work
 * `MemoryWidgetUpdaterWork` under WorkManager).
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryWidgetTest {
  private Application app;

  @Before
  public void startWorkManager() {
    app = RuntimeEnvironment.getApplication();
    Configuration config = new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build();
    WorkManagerImpl.setDelegate(
        new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
  }

  /**
   * The host enables the widget: the provider toasts, turns its scheduler on and enqueues the update work; the work
   * reads the memory figure from the activity manager, asked for under a hidden service name, so it fails before
   * any widget view is built. Disabled, the scheduler enqueues no more work.
   */
  @Test
  public void enabledWidgetSchedulesItsUpdateWhichStopsAtTheHiddenServiceName() throws Exception {
    app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, MemoryWidgetProvider.class));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(MemoryWidgetScheduler.INSTANCE.getEnabled());
    assertEquals(1, ShadowToast.shownToastCount());

    String workName = StringLookup.decode(new byte[0], 24);
    assertEquals(WorkInfo.State.FAILED, finished(workName));

    app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setClass(app, MemoryWidgetProvider.class));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(MemoryWidgetScheduler.INSTANCE.getEnabled());
    WorkManager.getInstance(app).pruneWork().getResult().get();
    MemoryWidgetScheduler.INSTANCE.schedule(app, 0);
    assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(workName).get().isEmpty());
  }

  /** A widget placed by the host is updated at once: the update stops at the same hidden service name. */
  @Test
  public void placedWidgetUpdateStopsAtTheHiddenServiceName() {
    try {
      shadowOf(AppWidgetManager.getInstance(app)).createWidget(MemoryWidgetProvider.class, R.layout.scenes_widget_speed);
      fail("updated");
    } catch (NullPointerException e) {
      // getSystemService(hidden name) answers null, cast to ActivityManager
    }
  }

  private WorkInfo.State finished(String uniqueName) throws Exception {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get();
      if (!infos.isEmpty() && infos.get(0).getState().isFinished()) return infos.get(0).getState();
      Thread.sleep(25);
    }
    throw new AssertionError("timed out");
  }
}
