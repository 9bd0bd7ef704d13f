package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.ad.loader.ViewConfig;
import app.ad.pool.AdEntryList;
import app.ad.pool.AdTarget;
import app.ad.ui.feed.delegate.NativeAdDelegate;
import app.cache.model.StatusResult;
import app.state.pair.KeyedValue;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: a news list's native ad row (NativeAdDelegate) loads its placement's ad through the ad facade into the row's
 * container, once per item; a placement without ad config reports ERROR to the row's status callback.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListNativeAdRowTest {
  @Test
  public void newsListAdRowLoadsItsPlacementOnceAndReportsAnUnknownOne() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "",
        new AdEntryList(Collections.singletonList(new AdTarget("news_row", "msg", "tag_row")))));

    List<AdStatus> statuses = new ArrayList<>();
    NativeAdDelegate delegate = new NativeAdDelegate(activity, statuses::add);
    FrameLayout list = new FrameLayout(activity);
    activity.setContentView(list);
    NativeAdDelegate.NativeAdHolder row = delegate.onCreateViewHolder(LayoutInflater.from(activity), list);
    list.addView(row.itemView);

    KeyedValue item = new KeyedValue("news_row", null);
    delegate.bind(row, item);
    Object load = item.getCache();
    assertNotNull("the row keeps its placement's load", load);
    delegate.bind(row, item);
    assertSame("bound again, the row reuses its load", load, item.getCache());
    assertTrue(statuses.isEmpty());

    KeyedValue unknown = new KeyedValue("no_such_row", null);
    delegate.bind(row, unknown);
    assertEquals(Collections.singletonList(AdStatus.ERROR), statuses);
    assertNull(unknown.getCache());
    Screens.save(activity, "news-list-ad-row");
  }
}
