package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.cleanup.sort.TabItemView;
import app.tx.model.Subscription;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the sort tab of the cleanup pages: its popup lists the orders (by size, by name); a pick sorts and closes. */
@RunWith(RobolectricTestRunner.class)
public class CleanupSortTest {
  @Test
  public void sortBySizeOrName() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<String> sorted = new ArrayList<>();
    Subscription bySize = new Subscription("size", true, () -> { sorted.add("size"); return Unit.INSTANCE; });
    Subscription byName = new Subscription("name", false, () -> { sorted.add("name"); return Unit.INSTANCE; });
    TabItemView tab = new TabItemView(activity);
    tab.setupWithTabLayout(new TabItemView.TabData("sort", List.of(bySize, byName)));
    activity.setContentView(tab);
    shadowOf(Looper.getMainLooper()).idle();

    tab.showPopup();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(tab.getPopupWindow().isShowing());
    assertEquals("sort", tab.getTabNameView().getText().toString());
    RecyclerView list = tab.getPopupWindow().getRecyclerView();
    assertEquals(2, list.getChildCount());
    Screens.save(activity, "cleanup-sort-popup");

    list.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("name"), sorted);
    assertTrue(byName.getActive());
    assertFalse(bySize.getActive());
    assertEquals("name", tab.getPopupWindow().getSelectedTitle());
    assertFalse(tab.getPopupWindow().isShowing());

    tab.showPopup();
    shadowOf(Looper.getMainLooper()).idle();
    list.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("name", "size"), sorted);
    assertTrue(bySize.getActive());
    assertFalse(byName.getActive());
  }

  @Test
  public void theCheckMarksOnlyTheActiveOrder() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TabItemView tab = new TabItemView(activity);
    tab.setupWithTabLayout(new TabItemView.TabData("sort", List.of(
        new Subscription("size", false, () -> Unit.INSTANCE), new Subscription("name", true, () -> Unit.INSTANCE))));
    activity.setContentView(tab);
    tab.showPopup();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = tab.getPopupWindow().getRecyclerView();
    assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_icon).getVisibility());
    assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_icon).getVisibility());
  }
}
