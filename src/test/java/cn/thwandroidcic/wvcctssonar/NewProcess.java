package cn.thwandroidcic.wvcctssonar;

import app.ad.loader.AdLoader;
import app.autosize.lifecycle.ActivityMonitor;
import androidx.startup.AppInitializer;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric gives each test a new Application but runs all tests in one process: before each test, what the app
 * sets up once a process is dropped, so that the test's App starts as in a new process. That is ARouter, the
 * androidx.startup initializers (the ad initializer among them), the activity monitor (which tells the ad
 * initializer that the app came to the foreground), the ad loader that the ad initializer sets, and the key-value
 * store (MMKV keeps its values in the app's files, which each test has anew).
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    try {
      Screens.resetARouter();
      ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
      setStaticFinal(ActivityMonitor.class, "INSTANCE",
          kotlin.LazyKt.lazy(() -> ReflectionHelpers.callConstructor(ActivityMonitor.class)));
      AdLoader.Companion.getInstance().setValue(null);
      Field kept = MMKV.class.getDeclaredField("values");
      kept.setAccessible(true);
      ((Map<?, ?>) kept.get(MMKV.defaultMMKV())).clear();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** A Kotlin `private val` of a companion is a static final field that reflection cannot set. */
  private static void setStaticFinal(Class<?> owner, String name, Object value) throws Exception {
    Field field = owner.getDeclaredField(name);
    Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
    theUnsafe.setAccessible(true);
    sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
  }
}
