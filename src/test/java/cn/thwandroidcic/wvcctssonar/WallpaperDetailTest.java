package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import app.bgselect.ui.ImageSize;
import app.codec.StringDecoder;
import app.codec.base64.Base64Decoder;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import wallpaper.detail.WallpaperDetailActivity;

/**
 * J25: the wallpaper detail page (/wallpaper/detail/main) opened through ARouter with the wallpapers of a tab; it
 * stops at the route of its detail fragment, a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailTest {
  @Test
  public void wallpaperDetailPageTakesTheListAndPosition() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ArrayList<Parcelable> walls = new ArrayList<>();
    walls.add(new ImageSize(540, 960));
    walls.add(new ImageSize(540, 961));
    walls.add(new ImageSize(540, 962));
    ARouter.getInstance().build("/wallpaper/detail/main")
        .withInt(StringDecoder.decode(new byte[0], 49), 2)
        .withParcelableArrayList(Base64Decoder.decode(new byte[0], 116), walls)
        .navigation(host);
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(WallpaperDetailActivity.class.getName(), started.getComponent().getClassName());
    ActivityController<WallpaperDetailActivity> controller = Robolectric.buildActivity(WallpaperDetailActivity.class, started);
    // the detail fragment's route is a hidden string: ARouter refuses the decoder's token as a path
    assertThrows(HandlerException.class, controller::setup);
    WallpaperDetailActivity page = controller.get();
    assertEquals(2, page.position);
    assertEquals(walls, page.wallpapers);
    assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
  }
}
