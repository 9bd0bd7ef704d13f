package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ad.manager.core.AdDisplayManager;
import ad.manager.core.view.NativeAdItem;
import app.ad.loader3.AdPool;
import app.ad.platform.core.nativead.NativeAdAdapter;
import app.codec.StringDecoder;
import com.vimedia.ad.common.ADParam;
import androidx.fragment.app.FragmentActivity;
import app.ad.flow.event.UnlockFragment;
import app.ad.loader.ViewConfig;
import app.ad.pool.AdEntryList;
import app.ad.pool.AdTarget;
import app.ad.ui.databinding.UnlockBinding;
import app.cache.model.StatusResult;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job (flow ad pages): the red-pack unlock page (RedPackFactory's page) loads its two ads side by side. */
@RunWith(RobolectricTestRunner.class)
public class UnlockPageTest {
  @After public void tearDown() throws Exception {
    AdPool.Companion.getInstance().getAdsByKey().clear();
  }

  /** A loaded SDK ad of the placement, kept in the pool as a load would keep it. */
  static void pooled(AdTarget target) {
    ADParam param = new ADParam(target.getNetwork(), "msg", target.getNetwork(), "blank");
    param.setValue("ecpm", "10");
    param.setStatusLoadSuccess();
    AdDisplayManager.getInstance().adParams.put(param.getId(), param);
    AdDisplayManager.getInstance().nativeDataArray.put(param.getId(), new NativeAdItem(param));
    AdPool.Companion.getInstance().getAdsByKey().computeIfAbsent(target.getNetwork(), k -> new ArrayList<>())
        .add(new NativeAdAdapter(target, param));
  }

  @Test
  public void redPackUnlockPageDrawsItsFirstAdAndStopsAtItsHiddenLogPrefix() throws Exception {
    // the pooled ad type of the config is read through a hidden name: its stand-in token stands for it here
    String type = StringDecoder.decode(new byte[0], 95);
    AdTarget left = new AdTarget("pos_left", type, "tag_left");
    AdTarget right = new AdTarget("pos_right", type, "tag_right");
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "", new AdEntryList(Arrays.asList(left, right))));
    pooled(left);
    pooled(right);
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // RedPackFactory makes the page with two hidden slot names (it stops at them); the test names the slots
    UnlockFragment page = new UnlockFragment();
    page.setLabelText("pos_left");
    page.setDescText("pos_right");
    List<AdStatus> first = new ArrayList<>();
    List<AdStatus> second = new ArrayList<>();
    page.setPrimaryCallback(first::add);
    page.setSecondaryCallback(second::add);

    // the first ad is drawn; its status handler (StatusConsumer) then decodes its log prefix from an empty array
    assertThrows(ArrayIndexOutOfBoundsException.class,
        () -> host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow());
    UnlockBinding binding = (UnlockBinding) page.getBinding();
    assertEquals("the first ad is drawn in the left container", 1, binding.leftContainer.getChildCount());
    assertEquals("the second ad is not asked for", 0, binding.rightContainer.getChildCount());
    assertTrue(first.isEmpty() && second.isEmpty());
  }
}
