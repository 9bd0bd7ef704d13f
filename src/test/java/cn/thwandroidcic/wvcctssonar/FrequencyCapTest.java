package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.ads.cache.CacheRefresher;
import app.ads.presentation.ConfigStore;
import app.ads.presentation.RequestThrottler;
import app.crash.Log2;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: frequency caps. The throttle counts a placement's requests in the key-value store and lets one through in
 * each interval; a failed show rolls the counter back. Each refusal and the rollback's report log a hidden text
 * (an inline-decoded empty array), where the code stops.
 */
@RunWith(RobolectricTestRunner.class)
public class FrequencyCapTest {
  private final ConfigStore store = new ConfigStore();

  /** The throttle's settings as the server's config gives them: the request interval and a daily maximum. */
  private static RequestThrottler.DefaultSettings settings(int every, int max) {
    return new RequestThrottler.DefaultSettings() {
      @Override public Pair<Integer, Integer> getRandomRange() { return new Pair<>(0, every); }
      @Override public int getMaxCount() { return max; }
      @Override public String getKey() { return ""; }
    };
  }

  @SuppressWarnings("unchecked")
  private static <T> T run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<Object>) cont));
  }

  @Test
  public void frequencyCapLetsOneRequestThroughPerInterval() throws Exception {
    RequestThrottler throttler = new RequestThrottler(settings(1, 0), store, Log2.INSTANCE.create("cap"));
    run(c -> store.writeLimit(0, c));
    assertTrue("the first request of the interval passes", run(c -> throttler.pauseBetweenRequests(false, c)));
    assertThrows("the next is refused, at its hidden log text", ArrayIndexOutOfBoundsException.class,
        () -> run(c -> throttler.pauseBetweenRequests(false, c)));
    assertEquals(2, (int) run(c -> store.readLimit(c)));
  }

  @Test
  public void aFailedShowRollsTheCounterBack() throws Exception {
    run(c -> store.writeLimit(2, c));
    CacheRefresher refresher = new CacheRefresher("slot") {
      @Override public RequestThrottler.CounterStore createStore() { return store; }
      @Override public RequestThrottler.ThrottleSettings readConfig() { return settings(0, 5); }
      @Override public Log2.ClickEvent createLogger() { return Log2.INSTANCE.create("rollback"); }
    };
    AtomicReference<Throwable> stop = new AtomicReference<>();
    CountDownLatch stopped = new CountDownLatch(1);
    Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> { stop.set(e); stopped.countDown(); });
    try {
      refresher.onTriggered();
      assertTrue(stopped.await(5, TimeUnit.SECONDS));
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(appHandler);
    }
    assertEquals(1, (int) run(c -> store.readLimit(c)));
    assertTrue("it stops at the report's hidden text", stop.get() instanceof ArrayIndexOutOfBoundsException);
  }

  @Test
  public void withoutADailyMaximumEveryShowPasses() throws Exception {
    RequestThrottler throttler = new RequestThrottler(settings(0, 0), store, Log2.INSTANCE.create("cap"));
    run(c -> throttler.recordHit(false, c));
    assertTrue(run(c -> throttler.checkDailyLimit(c)));
  }
}
