package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.view.model.AdRecord;
import android.app.Activity;
import android.os.Looper;
import app.ad.loader.AdLoader;
import app.ad.loader.ViewConfig;
import app.ad.loader2.AdManager;
import app.ad.pool.AdEntryList;
import app.ad.pool.AdSlot;
import app.ad.pool.AdTarget;
import app.cache.model.StatusResult;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;
import com.vimedia.ad.common.ADManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the ad initializer sets up the ad-loading facade at start; a preload reaches the ad SDK. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {
  public static class PlainActivity extends Activity {}

  @Test
  public void facadeComesUpWithTheFirstActivityAndPreloadsThroughTheSdk() {
    Robolectric.buildActivity(PlainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AdLoader.Companion.getInstance().getValue() instanceof AdManager);

    List<AdRecord<AdSlot>> results = new ArrayList<>();
    assertFalse("no ad config: nothing to preload", AdLoader.Companion.getInstance().preload("pos_a", results::add));
    assertEquals(AdStatus.ERROR, results.get(0).getStatus());

    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "",
        new AdEntryList(Collections.singletonList(new AdTarget("pos_a", "msg", "tag_a")))));
    assertTrue(AdLoader.Companion.getInstance().preload("pos_a", results::add));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ADManager.getInstance().isADReady("pos_a"));
    assertTrue(AdLoader.Companion.getInstance().isReady("pos_a"));
  }

  @Test
  public void twoPreloadsOfOnePlacementLoadOnce() {
    Robolectric.buildActivity(PlainActivity.class).setup();
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "",
        new AdEntryList(Collections.singletonList(new AdTarget("pos_b", "msg", "tag_b")))));
    List<AdRecord<AdSlot>> first = new ArrayList<>();
    List<AdRecord<AdSlot>> second = new ArrayList<>();
    assertTrue(AdLoader.Companion.getInstance().preload("pos_b", first::add));
    // the placement's loader is busy with the first: the second is refused, not loaded again
    assertTrue(AdLoader.Companion.getInstance().preload("pos_b", second::add));
    assertEquals(1, second.size());
    assertEquals(AdStatus.ERROR, second.get(0).getStatus());
    assertTrue(first.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ADManager.getInstance().isADReady("pos_b"));
  }
}
