package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.codec.StringDecoder;
import app.news.ui.panel.FinishActivityClickListener;
import app.news.ui.panel.OnboardingFragment;
import app.wallpaper.WallpaperActivity;
import app.weather.WeatherState;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the lock screen's news panel. `OnboardingFragment` in the wallpaper page shows today's weather
 * (`WeatherObserver`: "min~max" and the sky's icon); its settings icon stops at the click event's hidden name (an
 * empty XOR-chained array) before the pop-up opens; the close dialog's close button turns the lock
 * screen's news off and finishes the page with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPanelTest {

  @Test
  public void newsPanelShowsWeatherAndClosesThePage() {
    Screens.withoutHotStartTracker();
    WallpaperActivity page = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
    OnboardingFragment panel = new OnboardingFragment();
    page.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, panel).commitNow();

    panel.getWeather().setValue(new WeatherState(Collections.singletonList(
        new WeatherState.Item(WeatherState.Type.STORM_RAIN, 12, 20))));
    assertEquals(View.VISIBLE, panel.binding().getRoot().getVisibility());
    assertEquals("12~20" + StringDecoder.token(new byte[0], 155), panel.binding().weatherText.getText().toString());

    assertThrows(ArrayIndexOutOfBoundsException.class, () -> panel.binding().settingsIcon.performClick());

    new FinishActivityClickListener(panel).onClick(new AlertDialog.Builder(page).create(), AlertDialog.BUTTON_NEGATIVE);
    assertEquals(StringDecoder.token(new byte[0], 10), ShadowToast.getTextOfLatestToast());
    assertTrue(page.isFinishing());
    assertFalse(app.events.KlManager.getInstance().getEnabled());
  }
}
