package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.model.CacheEntry;
import app.cache.model.MediaFormat;
import app.codec.StringDecoder;
import app.config.model.SceneSelection;
import app.config.model.Segment;
import app.core.junk.databinding.JunkDetailChildBinding;
import app.core.junk.databinding.JunkDetailParentBinding;
import app.junk.detail.JunkDetailViewModel;
import app.lib.base.core.common.store.ViewModelHolder;
import app.ui.base.binding2.BindingAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the junk detail page /scene/fragment/junk_detail. */
@RunWith(RobolectricTestRunner.class)
public class JunkDetailPageTest {
  /**
   * The scanned junk handed to the page (two packages' files of two kinds) is listed as one group per kind, all
   * checked; opening a group lists its packages, unchecking one lowers the total and the group's check, and checking
   * the group again checks all its packages.
   */
  @Test
  public void junkDetailPageListsTheJunkGroupsAndCheckingAnItemUpdatesTheSelection() throws Exception {
    Host.start(null, null);
    List<CacheEntry> junk = new ArrayList<>();
    junk.add(entry("com.example.a", file("com.example.a", 1, 1024), file("com.example.a", 1, 2048)));
    junk.add(entry("com.example.b", file("com.example.b", 1, 512), file("com.example.b", 4, 4096)));
    ViewModelHolder.getInstance().put(StringDecoder.token(new byte[0], 249), junk);

    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Object page = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation(activity);
    assertTrue(page instanceof JunkDetailFragment);
    activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) page).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    JunkDetailFragment detail = (JunkDetailFragment) page;
    JunkDetailViewModel vm = detail.requireViewModel();
    RecyclerView list = detail.requireBinding().recyclerView;

    assertEquals(2, vm.getAllItems().size());
    Segment images = vm.getAllItems().get(0);
    assertEquals(3584L, images.getOffset());
    assertEquals(2, images.getItems().size());
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals(Long.valueOf(7680), vm.getTotalSize().getValue());

    click(row(list, 0).itemView); // opens the group: its two packages are listed under it
    assertEquals(4, list.getAdapter().getItemCount());

    SceneSelection second = images.getItems().get(1);
    click(((JunkDetailChildBinding) binding(row(list, 2))).actionIcon);
    assertFalse(second.getSelected());
    assertFalse(images.getPinned());
    assertEquals(Long.valueOf(7168), vm.getTotalSize().getValue());

    click(((JunkDetailParentBinding) binding(row(list, 0))).arrow); // the group's check
    assertTrue(images.getPinned());
    assertTrue(second.getSelected());
    assertEquals(Long.valueOf(7680), vm.getTotalSize().getValue());
  }

  private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position);
  }

  private static Object binding(RecyclerView.ViewHolder holder) {
    return ((BindingAdapter.BindingViewHolder<?>) holder).getBinding();
  }

  private static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static CacheEntry entry(String pkg, MediaFormat... files) {
    List<MediaFormat> list = new ArrayList<>();
    long size = 0;
    for (MediaFormat f : files) {
      list.add(f);
      size += f.getSize();
    }
    return new CacheEntry(1, pkg, pkg, null, size, null, list, -1);
  }

  private static MediaFormat file(String pkg, int kind, long size) {
    MediaFormat f = new MediaFormat();
    f.setId(pkg);
    f.setHeight(kind);
    f.setDurationUs(size);
    return f;
  }
}
