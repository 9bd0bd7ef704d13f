package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.manager.core.AdDisplayManager;
import ad.manager.core.view.NativeAdItem;
import ad.view.model.AdRecord;
import ad.view.model.NativeAdInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import app.ad.loader.AdLoader;
import app.ad.loader.ViewConfig;
import app.ad.loader3.AdPool;
import app.ad.platform.core.nativead.NativeAdAdapter;
import app.ad.pool.AdEntryList;
import app.ad.pool.AdSlot;
import app.ad.pool.AdTarget;
import app.cache.model.StatusResult;
import app.codec.StringDecoder;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.layout.AspectRatioFrameLayout;
import ui.layout.ImageUrlView;

/** Job: a page asks the ad facade for a placement and gets the pool's best ad by eCPM drawn into its container. */
@RunWith(RobolectricTestRunner.class)
public class AdFacadeTest {
  @After public void tearDown() throws Exception {
    ViewConfig.Holder.get().getObservers().setValue(null);
    AdPool.Companion.getInstance().getAdsByKey().clear();
  }

  /** A loaded SDK ad of the placement, kept in the pool as a load would keep it. */
  private static NativeAdAdapter pooled(AdTarget target, int ecpm) {
    ADParam param = new ADParam(target.getNetwork(), "msg", target.getNetwork(), "blank");
    param.setValue("ecpm", String.valueOf(ecpm));
    param.setStatusLoadSuccess();
    AdDisplayManager.getInstance().adParams.put(param.getId(), param);
    AdDisplayManager.getInstance().nativeDataArray.put(param.getId(), new NativeAdItem(param));
    NativeAdAdapter ad = new NativeAdAdapter(target, param);
    AdPool.Companion.getInstance().getAdsByKey().computeIfAbsent(target.getNetwork(), k -> new ArrayList<>()).add(ad);
    return ad;
  }

  @Test
  public void pageGetsTheBestCachedAdByEcpmDrawnIntoItsContainer() throws Exception {
    ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    FrameLayout container = new FrameLayout(page);
    page.setContentView(container);
    shadowOf(Looper.getMainLooper()).idle();
    // the pooled ad type of the config is read through a hidden name: its stand-in token stands for it here
    AdTarget target = new AdTarget("pos_feed", StringDecoder.decode(new byte[0], 95), "tag_feed");
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "", new AdEntryList(Collections.singletonList(target))));
    NativeAdAdapter low = pooled(target, 10);
    NativeAdAdapter best = pooled(target, 30);
    pooled(target, 20);

    List<AdRecord<AdSlot>> results = new ArrayList<>();
    AdLoader.Companion.getInstance().loadAdIntoView("pos_feed", container, page, results::add);
    shadowOf(Looper.getMainLooper()).idle();

    List<AdStatus> statuses = new ArrayList<>();
    for (AdRecord<AdSlot> r : results) statuses.add(r.getStatus());
    assertTrue(statuses.toString(), statuses.contains(AdStatus.LOAD_SUCCESS) && !statuses.contains(AdStatus.ERROR));
    assertEquals("the best ad by eCPM is taken", 1, best.getAdParam().getLockStatus());
    assertEquals(0, low.getAdParam().getLockStatus());
    assertEquals("the blank ad is drawn where the page has its container", 1, container.getChildCount());
    Screens.save(page, "ad-facade");
  }

  /** An ad with an empty image list draws its icon; its ratio container measures as a frame until the ad is in. */
  @Test
  public void adWithoutImagesDrawsItsIcon() throws Exception {
    ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    NativeAdAdapter ad = pooled(new AdTarget("pos_feed", "msg", "tag_feed"), 10);
    NativeData data = AdDisplayManager.getInstance().nativeDataArray.get(ad.getAdParam().getId());
    data.mImageList = new ArrayList<>();
    data.mIconUrl = "http://127.0.0.1/icon.png";
    NativeAdInfo info = ad.getNativeAdInfo(page, "pos_feed", null, null);
    assertEquals(data.mIconUrl, ((ImageUrlView) info.getAdView()).getImageUrl());

    AspectRatioFrameLayout container = new AspectRatioFrameLayout(page);
    container.mode = 4;
    container.ratioWidth = 300;
    container.ratioHeight = 200;
    container.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    assertEquals(600, container.getMeasuredWidth());
  }

  @Test
  public void placementMissingFromTheConfigReportsAnError() {
    ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    FrameLayout container = new FrameLayout(page);
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "",
        new AdEntryList(Arrays.asList(new AdTarget("pos_a", "msg", "tag_a")))));
    List<AdRecord<AdSlot>> results = new ArrayList<>();
    AdLoader.Companion.getInstance().loadAdIntoView("pos_unknown", container, page, results::add);
    assertEquals(AdStatus.ERROR, results.get(0).getStatus());
    assertEquals(0, container.getChildCount());
  }
}
