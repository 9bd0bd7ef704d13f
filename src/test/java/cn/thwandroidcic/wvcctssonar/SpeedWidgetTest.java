package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.diagnostics.shell.TrafficMonitor;
import app.speed.widget.update.SpeedWidgetViews;
import app.speed.widget.update.WidgetUpdateScheduler;
import app.widget.WidgetProvider;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import o0oo0ooO.o0oOo0O0.o0o000O0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the desktop speed widget's update (`WidgetUpdateScheduler`, turned on by the widget's provider, its work
 * `SpeedWidgetUpdaterWork` under WorkManager, the widget's views `SpeedWidgetViews`).
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedWidgetTest {
  private Application app;

  @Before
  public void startWorkManager() {
    app = RuntimeEnvironment.getApplication();
    Configuration config = new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build();
    WorkManagerImpl.setDelegate(
        new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
  }

  @After
  public void turnOff() {
    WidgetUpdateScheduler.INSTANCE.setEnabled(false);
  }

  /**
   * The host enables the widget (manifest receiver `WidgetProvider`): an update runs at once, measures the speed and,
   * with no widget placed, schedules the next update under the same name (which replaces the running one).
   */
  @Test
  public void speedWidgetUpdateRunsAndSchedulesTheNext() throws Exception {
    app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, WidgetProvider.class));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(WidgetUpdateScheduler.INSTANCE.getEnabled());
    String workName = o0o000O0.oo0o00Oo(new byte[0], 249);
    UUID first = WorkManager.getInstance(app).getWorkInfosForUniqueWork(workName).get().get(0).getId();

    WorkInfo next = replaced(workName, first);
    assertEquals(WorkInfo.State.ENQUEUED, next.getState());
  }

  /** Turned off, the scheduler enqueues nothing. */
  @Test
  public void turnedOffSchedulesNothing() throws Exception {
    WidgetUpdateScheduler.INSTANCE.scheduleUpdate(app, 0L);
    String workName = o0o000O0.oo0o00Oo(new byte[0], 249);
    assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(workName).get().isEmpty());
  }

  /** A widget placed by the host is drawn by the provider with the speed views. */
  @Test
  public void placedWidgetIsDrawn() {
    int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProvider.class, R.layout.aef);
    shadowOf(Looper.getMainLooper()).idle();
    View view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
    assertTrue(((TextView) view.findViewById(R.id.fp_)).getText().toString().contains(" "));
  }

  /** The widget shows the speed's size label and figure, and the bar full when no higher speed is stored. */
  @Test
  public void widgetShowsTheSpeedAndItsShareOfTheBest() {
    RemoteViews views = SpeedWidgetViews.INSTANCE.buildRemoteViews(app, 2048L);
    View view = views.apply(app, new FrameLayout(app));
    String text = ((TextView) view.findViewById(R.id.fp_)).getText().toString();
    assertEquals(TrafficMonitor.sizeLabel(2048L) + " " + TrafficMonitor.formatBytes(2048L), text);
    assertEquals(100, ((ProgressBar) view.findViewById(R.id.t9q)).getProgress());
  }

  private WorkInfo replaced(String uniqueName, UUID first) throws Exception {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get();
      if (infos.size() == 1 && !infos.get(0).getId().equals(first)) return infos.get(0);
      Thread.sleep(25);
    }
    throw new AssertionError("timed out");
  }
}
