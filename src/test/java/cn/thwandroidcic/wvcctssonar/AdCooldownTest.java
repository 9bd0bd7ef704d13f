package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ad.report.AdScheduler;
import app.ad.report.AdSettings;
import app.ad.report.RemoteAdConfig;
import app.ads.presentation.RequestThrottler;
import app.common.base.core.data.local.storage.StorageHolder;
import app.crash.Log2;
import app.lib.base.kit.storage.prefs.PreferenceStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: frequency caps and schedule, the cooldown between ads. The ad report throttle (app.ad.report: its settings
 * from the server's config, its counters under AdScheduler's keys) lets an ad through only once the cooldown
 * (the config's ttl, 60 s without a config) has passed since the last full-screen ad closed, whose time
 * AdCloseConsumer keeps under AdScheduler.lastCloseKey.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCooldownTest {

  @SuppressWarnings("unchecked")
  private static <T> T run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<Object>) cont));
  }

  @Test
  public void adCooldownCountsFromTheLastClosedAd() throws Exception {
    RequestThrottler throttler = new RequestThrottler(new RemoteAdConfig(), new AdSettings(), Log2.INSTANCE.create("cooldown"));
    assertTrue("no ad has closed yet", run(throttler::awaitCooldown));

    PreferenceStore.putLong(AdScheduler.lastCloseKey, System.currentTimeMillis() - 10_000L);
    assertFalse("10 s after a close the next ad waits", run(throttler::awaitCooldown));

    PreferenceStore.putLong(AdScheduler.lastCloseKey, System.currentTimeMillis() - 61_000L);
    assertTrue("past the 60 s cooldown it passes", run(throttler::awaitCooldown));
  }

  @Test
  public void aPreviewHitLeavesTheHitCount() throws Exception {
    AdSettings store = new AdSettings();
    RequestThrottler throttler = new RequestThrottler(new RemoteAdConfig(), store, Log2.INSTANCE.create("cooldown"));
    run(c -> throttler.recordHit(false, c));
    run(c -> throttler.recordHit(false, c));
    run(c -> throttler.recordHit(true, c));
    assertEquals(2, (int) StorageHolder.get().readInt(store.getKey(), 0).blockingGet());
  }
}
