package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import app.anim.fly.FlyAnimator;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the fly animation sends copies of the source view to the gold view, then removes them. */
@RunWith(RobolectricTestRunner.class)
public class FlyAnimationTest {
  @Test
  public void goldFliesFromTheDialogToTheGoldView() throws Exception {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    AppCompatActivity page = controller.setup().get();
    FrameLayout container = new FrameLayout(page);
    View source = new View(page);
    View gold = new View(page);
    container.addView(source, new FrameLayout.LayoutParams(50, 50));
    container.addView(gold, new FrameLayout.LayoutParams(40, 40));
    gold.setTranslationX(200);
    gold.setTranslationY(300);
    page.setContentView(container);
    shadowOf(Looper.getMainLooper()).idle();

    List<String> events = new ArrayList<>();
    FlyAnimator.FlyCallback callback = new FlyAnimator.FlyCallback() {
      @Override public void onStart(Animator animator) { events.add("start"); }
      @Override public void update(float progress) { if (!events.contains("update")) events.add("update"); }
      @Override public void onEnd(Animator animator) { events.add("end"); }
    };

    // no flights asked for: nothing flies
    FlyAnimator.INSTANCE.startFlight(container, source, gold, 0, callback);
    assertEquals(2, container.getChildCount());

    FlyAnimator.INSTANCE.startFlight(container, source, gold, 3, callback);
    assertEquals(5, container.getChildCount());
    Screens.save(page, "reward-fly");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(2, container.getChildCount());
    // only the first flight reports
    assertEquals(List.of("start", "update", "end"), events);
  }
}
