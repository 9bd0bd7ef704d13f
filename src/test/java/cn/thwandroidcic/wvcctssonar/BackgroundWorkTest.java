package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.nettime.TimeCache;
import app.nettime.TimeSourceRegistry;
import com.tz.gg.appproxy.online.OnlineTimeWork;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job: background work (network time). Registering a time check enqueues the network-time worker, which runs under
 * the host's WorkManager (initialized here as the work library's own start-up does on Android) and finishes; the
 * time cannot be fetched: the client's server list is empty and the request method is a hidden string, so the
 * cached network time stays unset and the check stays registered for the next run.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {

  @Test
  public void networkTimeWorkerRunsUnderWorkManager() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());

    AtomicInteger checks = new AtomicInteger();
    TimeSourceRegistry.register("probe", online -> { checks.incrementAndGet(); return true; });

    WorkInfo info = null;
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(OnlineTimeWork.Companion.getTAG()).get();
      info = infos.isEmpty() ? null : infos.get(0);
      if (info != null && info.getState().isFinished()) break;
      Thread.sleep(50);
    }
    assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    assertEquals("no time reached the checks", 0, checks.get());
    assertTrue(TimeSourceRegistry.registry.containsKey("probe"));
    assertEquals(0L, TimeCache.INSTANCE.getCachedTime());
  }
}
