package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.search.keys.SearchKey;
import app.ui.binding.PopupHost;
import app.ui.binding.TextScaleItemBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A search-key item (layout quavilor__item_search_keys, inflated as SearchKeysAdapter does) shows its keyword in the app's text scale. */
@RunWith(RobolectricTestRunner.class)
public class SearchKeyItemTest {
  @Test
  public void searchKeyItemShowsTheKeywordScaledByTheDefaultTextScale() {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PopupHost item = PopupHost.inflate(LayoutInflater.from(page), new FrameLayout(page), false);
    assertTrue(item instanceof TextScaleItemBindingImpl);

    item.setItem(new SearchKey("cleaner"));
    item.executePendingBindings();
    assertEquals("cleaner", item.scaleTextView.getText().toString());

    // Shown on a page, the text follows the stored scale level; none stored means level 2, 1.2x.
    float base = item.scaleTextView.getTextSize();
    page.setContentView(item.getRoot());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(base * 1.2f, item.scaleTextView.getTextSize(), 0.01f);
  }
}
