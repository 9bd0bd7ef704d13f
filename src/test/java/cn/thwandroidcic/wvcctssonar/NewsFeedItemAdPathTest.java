package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.ad.ui.ItemClickListener;
import app.ad.ui.Post;
import app.ad.ui.TabSection;
import app.ad.ui.TabBinder;
import com.alibaba.android.arouter.exception.HandlerException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: news-feed item -> ad dialog -> full-screen ad. A tab page's item click (ItemClickListener, the tab's binder)
 * goes to AdRouter.navigateToAd, which opens the ad dialog by its ARouter route: that route is a hidden string, so
 * the path stops there, in ARouter, before any dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedItemAdPathTest {
  public static class FeedPage extends app.ui.base.BaseFragment {
    @Override public void initListener() {}
    @Override public void initData() {}
    @Override public void initBinding() {}
  }

  @Test
  public void newsFeedItemClickGoesToTheAdDialogRouteAndStopsAtItsHiddenPath() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FeedPage page = new FeedPage();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.getApplication() instanceof App);

    TabBinder binder = new ItemClickListener(page);
    try {
      Post post = new Post();
      post.setTitle("First post");
      post.setUserName("source");
      post.setTagString("http://127.0.0.1/a.jpg");
      post.parseTagsAndDate();
      binder.bind(new TabSection("news", post), new View(activity));
      fail("the ad dialog's route is a hidden string");
    } catch (HandlerException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("path must be start with '/'"));
    }
    assertTrue(activity.getSupportFragmentManager().getFragments().size() == 1);
  }
}
