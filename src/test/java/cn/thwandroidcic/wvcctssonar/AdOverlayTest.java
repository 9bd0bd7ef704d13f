package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.manager.core.AdDisplayManager;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import com.qq.e.base.IInApp;
import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.common.ADParam;
import com.vimedia.core.kinetic.SdkContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the SDK's display manager opens banner, plaque, native and splash ads in its overlay layouts and closes them. */
@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest {
  public static class GamePage extends ComponentActivity implements IInApp {}

  /** Loads an ad for the position through the SDK and opens it as the SDK's JSON asks; its record. */
  private static ADParam open(String position, String type, String openType) {
    int id = ADManager.getInstance().loadAD(position);
    shadowOf(Looper.getMainLooper()).idle();
    AdDisplayManager.getInstance().openADFromJson(
        "{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"openType\":\"" + openType + "\"}");
    shadowOf(Looper.getMainLooper()).idle();
    return AdDisplayManager.getInstance().getAdParam(id);
  }

  @Test
  public void bannerPlaqueNativeAndSplashOpenOverThePageAndClose() throws Exception {
    SdkContext.app();
    GamePage page = Robolectric.buildActivity(GamePage.class).setup().get();
    AdDisplayManager manager = AdDisplayManager.getInstance();

    ADParam banner = open("pos_banner", "msg", "banner");
    ADParam plaque = open("pos_plaque", "msg", "plaque");
    ADParam yuans = open("pos_native", "yuans", "yuans");
    ADParam splash = open("pos_splash", "msg", "splash");
    FrameLayout bannerLayout = manager.getPositionLayout("banner");
    FrameLayout plaqueLayout = manager.getPositionLayout("plaque");
    FrameLayout nativeLayout = manager.getPositionLayout("yuans");
    FrameLayout splashLayout = manager.getPositionLayout("splash");
    assertEquals(1, bannerLayout.getChildCount());
    assertEquals(1, plaqueLayout.getChildCount());
    assertEquals(1, nativeLayout.getChildCount());
    assertEquals(1, splashLayout.getChildCount());
    assertEquals(ADParam.ADItemStaus_Opened, plaque.getStatus());
    assertTrue("the overlays lie over the page's content", bannerLayout.getParent() == page.findViewById(android.R.id.content));
    Screens.save(page, "ad-overlay");

    manager.closeAD2(banner);
    manager.closeAD2(plaque);
    manager.closeYuansAd("pos_native");
    manager.splashAd.close();
    assertEquals(0, bannerLayout.getChildCount());
    assertEquals(0, plaqueLayout.getChildCount());
    assertEquals(0, nativeLayout.getChildCount());
    assertEquals(0, splashLayout.getChildCount());
    assertNull(manager.splashAd);
    assertEquals(ADParam.ADItemStaus_Closed, yuans.getStatus());
    assertEquals(ADParam.ADItemStaus_Closed, splash.getStatus());
  }

  /** A second plaque request for an ad that is showing fails and closes the one on screen. */
  @Test
  public void secondPlaqueRequestWhileShowingClosesIt() {
    SdkContext.app();
    Robolectric.buildActivity(GamePage.class).setup();
    ADParam plaque = open("pos_plaque", "msg", "plaque");
    AdDisplayManager.getInstance().openADFromJson("{\"id\":\"" + plaque.getId() + "\",\"openType\":\"plaque\"}");
    assertEquals(0, AdDisplayManager.getInstance().getPositionLayout("plaque").getChildCount());
  }

  /** A request without keys opens nothing and does not crash. */
  @Test
  public void requestWithoutKeysOpensNothing() {
    AdDisplayManager.getInstance().openADFromJson("{}");
    assertNull(AdDisplayManager.getInstance().findAdParam("{}"));
  }

  /** The overlays of a closed page are let go once the next page asks for one. */
  @Test
  public void overlaysOfAClosedPageAreLetGo() {
    SdkContext.app();
    ActivityController<GamePage> closed = Robolectric.buildActivity(GamePage.class).setup();
    open("pos_banner", "msg", "banner");
    closed.destroy();
    Robolectric.buildActivity(GamePage.class).setup();
    open("pos_banner", "msg", "banner");
    assertNull(AdDisplayManager.getInstance().layoutsByActivity.get("" + closed.get().hashCode()));
  }
}
