package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.cache.model.CacheEntry;
import app.cache.model.MediaFormat;
import app.cache.model.PageBatch;
import app.cache.model.PageRequest;
import app.clean.fragment.CleanListObserver;
import app.cleanup.module.databinding.TxCleanBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnonex.junk.ui.CleanupDialog;
import com.vellafen.module.tx.TxCleanFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job J6: the WeChat/QQ clean page /mc/fragment/TX_CLEAN. */
@RunWith(RobolectricTestRunner.class)
public class TxCleanTest {
  private TxCleanFragment open(FragmentActivity activity) {
    Object page = ARouter.getInstance().build("/mc/fragment/TX_CLEAN").navigation(activity);
    assertTrue(page instanceof TxCleanFragment);
    activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) page).commitNow();
    return (TxCleanFragment) page;
  }

  /**
   * The page builds its header card, its scan panel (the three categories) and its recommendations; the chat app's
   * package name is hidden, so it is never found installed: the page shows its recommendations instead of the scan
   * panel, and its header loads its animation by a hidden name, where it stops.
   */
  @Test
  public void wechatQqCleanPageShowsItsRecommendationsWithoutTheChatApp() throws Exception {
    Host.start(null, null);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TxCleanFragment page = open(activity);
    TxCleanBinding binding = page.requireBinding();
    assertEquals(View.VISIBLE, binding.cleanupContainer.getVisibility());
    assertEquals(View.GONE, binding.guideContainer.getVisibility());
    assertEquals(1, binding.headerContainer.getChildCount());
    assertEquals(3, page.scanPresenter.getListView().getAdapter().getItemCount());
    IllegalStateException stop = assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    assertTrue(stop.getMessage().contains("Unable to parse composition"));
    shadowOf(Looper.getMainLooper()).idle();
    Screens.save(activity, "J6_tx_clean");
  }

  /**
   * A scan's cleaned state (105) with a junk entry: its files form one group per kind in the panel, every group is
   * counted as selected, and the panel's button offers to clean their total.
   */
  @Test
  public void scannedJunkFillsThePanelGroupsAndTheCleanButton() throws Exception {
    Host.start(null, null);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TxCleanFragment page = open(activity);
    try {
      shadowOf(Looper.getMainLooper()).idle();
    } catch (IllegalStateException e) {
      // the header's hidden animation name (see above)
    }
    List<MediaFormat> files = new ArrayList<>();
    files.add(file(1, 4096));
    files.add(file(1, 1024));
    files.add(file(4, 2048000));
    CacheEntry entry = new CacheEntry(1, "", "", null, 2053120, null, files, -1);
    List<CacheEntry> entries = new ArrayList<>();
    entries.add(entry);
    new CleanListObserver(page).onChanged(new PageRequest(105, new PageBatch(null, 2053120, entries)));
    shadowOf(Looper.getMainLooper()).idle();
    CleanupDialog panel = page.scanPresenter;
    assertEquals(2, panel.getItems().size());
    assertEquals(5120, panel.getItems().get(0).getTimestamp());
    assertEquals(2048000, panel.getItems().get(1).getTimestamp());
    assertEquals(2053120, page.getViewModel().getSummary().getSelectedSize());
    assertTrue(panel.binding.actionText.isClickable());
    assertTrue(panel.binding.nameText.getText().toString().contains("1.96MB"));
  }

  private static MediaFormat file(int kind, long size) {
    MediaFormat f = new MediaFormat();
    f.setWidth(kind);
    f.setDurationUs(size);
    return f;
  }
}
