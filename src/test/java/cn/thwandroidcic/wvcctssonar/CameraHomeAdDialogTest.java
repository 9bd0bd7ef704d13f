package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.ad.loader.AdLoader;
import app.ad.loader.ViewConfig;
import app.ad.loader3.AdPool;
import app.ad.pool.AdEntryList;
import app.ad.pool.AdTarget;
import app.cache.model.StatusResult;
import app.codec.ByteStrings;
import app.codec.StringDecoder;
import app.ui.ad.dialog.CameraHomeAdDialog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the camera home ad dialog shows only when its placement's ad is ready (else it asks for a preload and
 * closes); its close button closes it with result -2.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraHomeAdDialogTest {
  @After public void tearDown() throws Exception {
    AdPool.Companion.getInstance().getAdsByKey().clear();
  }

  @Test
  public void cameraHomeAdDialogShowsOnlyAReadyAdAndClosesOnItsButton() throws Exception {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // the dialog's placement is a hidden name: its stand-in token stands for it here
    AdTarget target = new AdTarget(ByteStrings.decode(new byte[0], 157), StringDecoder.decode(new byte[0], 95), "tag_home");
    shadowOf(Looper.getMainLooper()).idle();
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "",
        new AdEntryList(Collections.singletonList(target))));

    CameraHomeAdDialog notReady = new CameraHomeAdDialog();
    notReady.show(page.getSupportFragmentManager(), "home-ad");
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse("no ready ad: the dialog closes", notReady.isAdded());

    UnlockPageTest.pooled(target);
    assertTrue(AdLoader.Companion.getInstance().isReady(target.getNetwork()));
    CameraHomeAdDialog ready = new CameraHomeAdDialog();
    List<Integer> results = new ArrayList<>();
    ready.showDialog(page.getSupportFragmentManager(), "home-ad").subscribe(results::add);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("a ready ad: the dialog shows", ready.getDialog().isShowing());
    Screens.save(page, "camera-home-ad-dialog");
    ready.getBinding().closeButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(ready.isAdded());
    assertEquals(Collections.singletonList(-2), results);
  }
}
