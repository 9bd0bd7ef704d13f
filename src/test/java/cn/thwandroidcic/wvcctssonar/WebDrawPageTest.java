package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.ad.loader.ViewConfig;
import app.ad.pool.AdEntryList;
import app.ad.pool.AdTarget;
import app.cache.model.StatusResult;
import c.m.vz.Arujd;
import com.libVigame.draw.WbWebDraw;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the SDK's H5 web-draw page (manifest activity Arujd) opens the page and closes when the page reports it closed. */
@RunWith(RobolectricTestRunner.class)
public class WebDrawPageTest {
  @Test
  public void webDrawPageClosesWhenThePageReportsClosed() {
    ActivityController<Arujd> page = Robolectric.buildActivity(Arujd.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(page.get().isFinishing());
  }

  @Test
  public void pageMayShowAnAdOnlyForAConfiguredPlacement() {
    Arujd page = Robolectric.buildActivity(Arujd.class).setup().get();
    Arujd.WebDrawCallback callback = new Arujd.WebDrawCallback(page, new WbWebDraw(page));
    assertFalse("no ad config yet", callback.ooO0oo0O("pos_a"));
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "",
        new AdEntryList(Collections.singletonList(new AdTarget("pos_a", "msg", "tag_a")))));
    assertTrue(callback.ooO0oo0O("pos_a"));
    assertFalse(callback.ooO0oo0O("pos_b"));
  }
}
