package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job J4: the cleaner home (/v_cl/fragment/home) opens; its view model registers the scenes and stops at the first scene's hidden colour. */
@RunWith(RobolectricTestRunner.class)
public class CleanerHomeTest {
  @Test
  public void cleanerHome() throws Exception {
    Host.start(null, null);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Object page = ARouter.getInstance().build("/v_cl/fragment/home").navigation(activity);
    assertTrue(page instanceof com.vellafen.vest.blue31Cleanup.ui.HomeFragment);
    IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, () ->
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) page).commitNow());
    assertEquals("Unknown color", stop.getMessage());
    assertEquals("app.home.clean.ScenesHost", Arrays.stream(stop.getStackTrace())
        .filter(e -> e.getMethodName().equals("<init>")).map(StackTraceElement::getClassName)
        .filter(c -> c.startsWith("app.home")).findFirst().orElse(""));
  }

  /**
   * The junk clean scene that the home header opens (scene 10, app.scenes.qqclean.CleanupDialog): its guide shows
   * JunkCleanFragment in the scene page's container; the page stops where it parses its tip colour from a hidden string.
   */
  @Test
  public void junkCleanScenePage() throws Exception {
    Host.start(null, null);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    container.setId(View.generateViewId());
    activity.setContentView(container);
    IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, () -> {
      new app.scenes.qqclean.CleanupDialog().showGuide(activity, container, ok -> { });
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    });
    assertEquals("Unknown color", stop.getMessage());
    assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e ->
        e.getClassName().equals("app.junk.viewmodel.JunkCleanFragment") && e.getMethodName().equals("initViews")));
  }
}
