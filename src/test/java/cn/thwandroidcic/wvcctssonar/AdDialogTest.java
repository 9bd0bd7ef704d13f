package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.dialog.AdDialogLauncher;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ad.loader.ViewConfig;
import app.ad.pool.AdEntryList;
import app.ad.pool.AdTarget;
import app.cache.model.StatusResult;
import app.config.cache2.AppProxy;
import app.lib.open.ui.dialog.AdDialogFragment;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the ad dialog answers CLOSE while ads are off by config, else shows the dialog that loads the ad. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {
  @After public void tearDown() throws Exception {
    AppProxy.INSTANCE.setAdDisabled(false);
    ViewConfig.Holder.get().getObservers().setValue(null);
  }

  @Test
  public void adDialogClosesWhileAdsAreOffElseShowsTheAd() throws Exception {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "",
        new AdEntryList(Collections.singletonList(new AdTarget("pos_dialog", "msg", "tag_dialog")))));
    List<AdStatus> results = new ArrayList<>();

    AppProxy.INSTANCE.setAdDisabled(true);
    AdDialogLauncher.INSTANCE.showDialog("pos_dialog", page.getSupportFragmentManager(), true, results::add);
    assertEquals(Collections.singletonList(AdStatus.CLOSE), results);
    assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());

    results.clear();
    AppProxy.INSTANCE.setAdDisabled(false);
    AdDialogLauncher.INSTANCE.showDialog("pos_dialog", page.getSupportFragmentManager(), true, results::add);
    shadowOf(Looper.getMainLooper()).idle();
    Fragment dialog = page.getSupportFragmentManager().getFragments().get(0);
    assertTrue(dialog instanceof AdDialogFragment);
    assertEquals("pos_dialog", ((AdDialogFragment) dialog).params.getAdId());
    assertTrue(((AdDialogFragment) dialog).getDialog().isShowing());
    // the load's statuses reach DialogStateHandler, whose inline hidden log text (an empty XOR-chained array)
    // throws there: no result comes back past that point
    Screens.save(page, "ad-dialog");

    // made again by the system from its class and arguments (a rotation), the dialog keeps its parameters
    AdDialogFragment restored = (AdDialogFragment) page.getSupportFragmentManager().getFragmentFactory()
        .instantiate(page.getClassLoader(), AdDialogFragment.class.getName());
    restored.setArguments(dialog.getArguments());
    restored.show(page.getSupportFragmentManager(), "restored");
    // it loads its ad again, the ad now at hand: its status reaches the same hidden log text
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    assertEquals("pos_dialog", restored.params.getAdId());
  }
}
