package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.ad.loader.ViewConfig;
import app.codec.StringDecoder;
import app.cache.model.StatusResult;
import app.diagnostics.report.ReportCache;
import app.nettime.TimeCache;
import app.nettime.TimeSourceRegistry;
import app.network.status.NetworkManager;
import app.network.update.NetworkUpdateScheduler;
import app.work.scheduler.WorkScheduler;
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork;
import com.tz.gg.appproxy.online.OnlineTimeWork;
import com.tz.gg.appproxy.wk.AliveStWork;
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Jobs: background work. Each test gives the app a fresh WorkManager (as the work library's own start-up does on
 * Android, on an in-memory database) and runs the work that the app's code enqueues.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
  private Application app;

  @Before
  public void startWorkManager() {
    app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    Configuration config = new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build();
    WorkManagerImpl.setDelegate(
        new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
  }

  /**
   * The network time: the client's server list is empty and the request method hidden, so no time is set; the
   * work is to be tried again.
   */
  @Test
  public void networkTimeWorkerRunsUnderWorkManager() throws Exception {
    AtomicInteger checks = new AtomicInteger();
    TimeSourceRegistry.register("probe", online -> { checks.incrementAndGet(); return true; });

    WorkInfo retry = waitFor(() -> {
      List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(OnlineTimeWork.Companion.getTAG()).get();
      return infos.isEmpty() || infos.get(0).getRunAttemptCount() == 0 || infos.get(0).getState() == WorkInfo.State.RUNNING ? null : infos.get(0);
    });
    assertEquals(WorkInfo.State.ENQUEUED, retry.getState());
    assertEquals("no time reached the checks", 0, checks.get());
    assertTrue(TimeSourceRegistry.registry.containsKey("probe"));
    assertEquals(0L, TimeCache.INSTANCE.getCachedTime());
  }

  /**
   * Config refresh: the SDK config update runs and the SDK answers with its config status (an error: the config
   * is not in this copy); the online-config refresh and the watchdog stop at their work names (inline loops over
   * empty arrays).
   */
  @Test
  public void configRefreshWorkRunsUnderWorkManager() throws Exception {
    networkValidated();
    StatusResult<?> before = ViewConfig.Holder.get().getObservers().getValue();
    WorkScheduler.INSTANCE.scheduleSdkConfigUpdate(0);
    assertEquals(WorkInfo.State.SUCCEEDED, finished(SdkConfigUpdateWork.WORK_NAME));
    StatusResult<?> status = waitFor(() -> {
      StatusResult<?> now = ViewConfig.Holder.get().getObservers().getValue();
      return now == before ? null : now;
    });
    assertFalse(status.isSuccess());

    stopsAtHiddenName(() -> WorkScheduler.INSTANCE.scheduleOlCfgUpdate(0));
    stopsAtHiddenName(() -> WorkScheduler.INSTANCE.scheduleSdkConfigDog(0));
  }

  /** Daily alive: the alive statistic reaches the event dispatcher; the daily alive work stops at its work name. */
  @Test
  public void dailyAliveWorkReportsAlive() throws Exception {
    ShadowLog.clear();
    WorkScheduler.INSTANCE.scheduleAliveSt(0);
    assertEquals(WorkInfo.State.SUCCEEDED, finished(AliveStWork.LOG_PREFIX));
    assertTrue(ShadowLog.getLogsForTag("EventDispatcher").stream().anyMatch(l -> l.msg.equals(AliveStWork.LOG_PREFIX)));

    stopsAtHiddenName(() -> WorkScheduler.INSTANCE.scheduleAppAlive(0));
  }

  /** Network probe: on a connection the probe runs, cannot reach its (hidden) host, turns updates off and reschedules. */
  @Test
  public void networkProbeWorkRunsOnConnect() throws Exception {
    NetworkUpdateScheduler.updatesEnabled = true;
    NetworkManager.getInstance().onConnected();
    waitFor(() -> NetworkUpdateScheduler.updatesEnabled ? null : Boolean.TRUE);
    // the worker queues its next run from its own thread, a moment after the flag turns off
    waitFor(() -> WorkManager.getInstance(app).getWorkInfosByTag(
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[0], 187)).get()
        .stream().anyMatch(i -> i.getState() == WorkInfo.State.ENQUEUED) ? Boolean.TRUE : null);
  }

  /**
   * The activation work stops while signing its request to the stand-in (an inline loop over an empty array): no
   * request is sent and no record kept.
   */
  @Test
  public void activationWorkStopsAtSigning() throws Exception {
    backend.Backend server = backend.Backend.start();
    ATOnlineUpdateWork.Companion.schedule(app, 0);
    assertEquals(WorkInfo.State.SUCCEEDED, finished(StringDecoder.INSTANCE.decode(new byte[0], 75)));
    assertNull(ReportCache.INSTANCE.getEntry());
    assertTrue(server.requests.stream().noneMatch(r -> r.contains("atActive")));
  }

  /** The host's network is up and validated, as the work's network constraint asks on Android 8+. */
  private void networkValidated() {
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  private static void stopsAtHiddenName(Runnable schedule) {
    try {
      schedule.run();
      fail("enqueued");
    } catch (LinkageError e) {
      // the worker's class cannot load: its work name is decoded by an inline loop over an empty array
    }
  }

  private WorkInfo.State finished(String uniqueName) throws Exception {
    WorkInfo info = waitFor(() -> {
      List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get();
      return infos.isEmpty() || !infos.get(0).getState().isFinished() ? null : infos.get(0);
    });
    return info.getState();
  }

  private static <T> T waitFor(Callable<T> value) throws Exception {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      T v = value.call();
      if (v != null) return v;
      Thread.sleep(25);
    }
    throw new AssertionError("timed out");
  }
}
