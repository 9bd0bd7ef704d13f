package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.ads.ui.EmptyScreenFragment;
import app.ads.ui.ProgressObserver;
import app.battery.BatteryMonitor;
import app.lock.core.ui.res.databinding.EmptyScreenBinding;
import app.news.ui.panel.FragmentReplaceTask;
import app.wallpaper.WallpaperActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the lock screen's empty page. The lock page's replace task puts `EmptyScreenFragment` in its content; the page
 * inflates its layout (animation, settings icon, charging level, ad container) and then stops at its animation's
 * asset name, an inline hidden string (an empty XOR-chained array), before it asks for its ad card. The charging
 * observer it registers shows the battery level on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LockEmptyScreenTest {

  @Test
  public void lockPageShowsTheEmptyScreen() {
    WallpaperActivity page = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
    new FragmentReplaceTask(page).run();
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());

    Fragment shown = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(shown instanceof EmptyScreenFragment);
    EmptyScreenBinding binding = ((EmptyScreenFragment) shown).binding;
    assertEquals(View.GONE, binding.countdownText.getVisibility());

    BatteryMonitor.BatteryState charging = new BatteryMonitor.BatteryState();
    charging.setLevel(57);
    new ProgressObserver<BatteryMonitor.BatteryState>((EmptyScreenFragment) shown).onChanged(charging);
    assertEquals("57%", binding.countdownText.getText().toString());
    assertEquals(View.VISIBLE, binding.progressAnimation.getVisibility());
  }
}
