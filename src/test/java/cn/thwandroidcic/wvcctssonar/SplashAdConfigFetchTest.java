package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import ad.view.model.AdTag;
import app.ad.loader.ViewConfig;
import app.cache.model.StatusResult;
import app.sdk.ads.AdsSdk;
import app.sdk.core.config.manager.ConfigManager;
import com.vimedia.core.kinetic.api.Constant.CFGCODE;
import com.vimedia.core.kinetic.api.Constant.CFGTYPE;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job (splash ad config fetch): the ad SDK, started through AdsSdk, tells its config listener each config result;
 * the listener fetches the start-up config (SplashPresenter) and the ad position config (AdConfigFetchCoroutine)
 * into ViewConfig when the SDK's fetch succeeded or no result has come yet.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdConfigFetchTest {
  // the SDK's config names are hidden strings: their stand-in tokens stand for them here
  private static final String KEY = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(new byte[0], 37);

  @After public void tearDown() {
    ConfigManager.getInstance().adConfig.oO0oO0oO = null;
    ConfigManager.getInstance().sdkConfig.clear();
    ViewConfig.Holder.get().getAdConfigResult().setValue(null);
    ViewConfig.Holder.get().getRemoteConfigResult().setValue(null);
  }

  /** Runs the main looper until [result] holds a value other than [before] (the fetch hops to IO and back). */
  private static <T> T next(androidx.lifecycle.LiveData<T> result, T before) throws InterruptedException {
    for (int i = 0; i < 200 && result.getValue() == before; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return result.getValue();
  }

  @Test
  public void sdkConfigResultsFetchTheStartUpAndAdPositionConfigs() throws Exception {
    AdsSdk sdk = AdsSdk.Companion.getInstance();
    sdk.initialize(RuntimeEnvironment.getApplication());
    AdsSdk.ConfigListener listener = sdk.new ConfigListener();
    ViewConfig config = ViewConfig.Holder.get();

    // no position config has come: even a failed SDK fetch reads it; with no positions it ends in an error result
    listener.onConfigResult(CFGTYPE.LOCAL, CFGCODE.FAIL);
    StatusResult<List<AdTag>> none = next(config.getAdConfigResult(), null);
    assertEquals(1, none.getCode());

    List<Map<String, String>> positions = Arrays.asList(
        Collections.singletonMap(KEY, "pos_splash"), Collections.singletonMap(KEY, "pos_feed"));
    ConfigManager.getInstance().adConfig.oO0oO0oO = positions;
    listener.onConfigResult(CFGTYPE.LOCAL, CFGCODE.SUCCESS);
    StatusResult<List<AdTag>> ads = next(config.getAdConfigResult(), none);
    assertEquals(0, ads.getCode());
    assertEquals(Arrays.asList(new AdTag("pos_splash"), new AdTag("pos_feed")), ads.getValue());

    // a failed SDK fetch after a result came keeps that result
    ConfigManager.getInstance().adConfig.oO0oO0oO = null;
    listener.onConfigResult(CFGTYPE.LOCAL, CFGCODE.FAIL);
    assertEquals(ads, next(config.getAdConfigResult(), ads));

    // the start-up config: its key's value becomes the view config's tag
    ConfigManager.getInstance().sdkConfig.put(KEY, "splash_main");
    listener.onConfigResult(CFGTYPE.STARTUP, CFGCODE.SUCCESS);
    StatusResult<AdTag> startUp = next(config.getRemoteConfigResult(), null);
    assertEquals(0, startUp.getCode());
    assertEquals(new AdTag("splash_main"), startUp.getValue());
  }
}
