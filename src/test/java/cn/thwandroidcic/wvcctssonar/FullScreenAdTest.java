package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.dialog.AdActivityLauncher;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import app.ad.loader.AdLoader;
import app.ad.loader.ViewConfig;
import app.ad.pool.AdEntryList;
import app.ad.pool.AdTarget;
import app.cache.model.StatusResult;
import com.vellafen.api.biz.ad.AdActivity;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the full-screen ad opens AdActivity for a ready ad, which draws it; an ad not ready reports an error. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {
  @Test
  public void readyAdOpensAdActivityThatDrawsItAndAnAdNotReadyReportsAnError() throws Exception {
    ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "",
        new AdEntryList(Collections.singletonList(new AdTarget("pos_full", "msg", "tag_full")))));
    List<AdStatus> results = new ArrayList<>();

    assertFalse(AdActivityLauncher.INSTANCE.launchAdActivity(page, new AdActivity.AdParams("pos_full"), false, results::add));
    assertEquals(Collections.singletonList(AdStatus.ERROR), results);
    assertEquals(null, shadowOf(page).getNextStartedActivity());

    AdLoader.Companion.getInstance().preload("pos_full", r -> { });
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AdActivityLauncher.INSTANCE.launchAdActivity(page, new AdActivity.AdParams("pos_full"), false, results::add));
    Intent next = shadowOf(page).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());

    AdActivity ad = Robolectric.buildActivity(AdActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup container = ad.findViewById(R.id.ad_container);
    assertEquals("the ad is drawn in the full-screen page", 1, container.getChildCount());
    Screens.save(ad, "full-screen-ad");
  }
}
