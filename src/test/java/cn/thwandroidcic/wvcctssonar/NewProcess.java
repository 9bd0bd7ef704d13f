package cn.thwandroidcic.wvcctssonar;

import ad.cache.AdCache;
import app.ad.loader.AdLoader;
import app.ad.loader.ViewConfig;
import app.autosize.lifecycle.ActivityMonitor;
import app.call.hub.ChannelHub;
import app.meter.gauge.Gauge;
import androidx.startup.AppInitializer;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import lib.core.android.base.cache.store.manager.CacheManagerProvider;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric gives each test a new Application but runs all tests in one process: before each test, what the app
 * sets up once a process is dropped, so that the test's App starts as in a new process. That is the crash handler
 * (a test of other shadows runs in another class loader, whose crash handler would hand on to this one's and back),
 * ARouter, the androidx.startup initializers (the ad initializer among them), the activity monitor (which tells the
 * ad initializer that the app came to the foreground), the ad loader that the ad initializer sets, the ad config that
 * the backend gives the process, the ad load queue, the reward meter, the junk channel hub, and what the app keeps in
 * its files, which each test has anew (the key-value store, the pages' text cache).
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    try {
      Screens.resetARouter();
      Thread.setDefaultUncaughtExceptionHandler(null);
      ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
      renew(ActivityMonitor.class, "INSTANCE");
      AdLoader.Companion.getInstance().setValue(null);
      renew(ViewConfig.class, "lazyInstance");
      renew(AdCache.class, "INSTANCE$delegate");
      renew(CacheManagerProvider.class, "shared$delegate");
      renew(Gauge.class, "instance$delegate");
      renew(ChannelHub.class, "hub$delegate");
      Field kept = MMKV.class.getDeclaredField("values");
      kept.setAccessible(true);
      ((Map<?, ?>) kept.get(MMKV.defaultMMKV())).clear();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** Empties the `lazy` in [owner]'s static [lazyField] that keeps its one instance: the next use makes one anew. */
  private static void renew(Class<?> owner, String lazyField) throws Exception {
    Field field = owner.getDeclaredField(lazyField);
    field.setAccessible(true);
    Object lazy = field.get(null);
    ReflectionHelpers.setField(lazy, "initializer", (Function0<Object>) () -> ReflectionHelpers.callConstructor(owner));
    Object unset = ReflectionHelpers.getStaticField(Class.forName("kotlin.UNINITIALIZED_VALUE"), "INSTANCE");
    ReflectionHelpers.setField(lazy, "_value", unset);
  }
}
