package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import ad.mini.tile.CardImageButtonHolder;
import ad.mini.tile.MiniTileView;
import ad.mini.tile.TwoButtonImageHolder;
import ad.view.model.NativeAdInfo;
import ads.camera.style.holder.AdWaterfallHolder;
import ads.camera.style.holder.CameraAdStyle2Holder;
import ads.camera.style.holder.CameraAdStyle3Holder;
import ads.nativead.templates.BannerAdViewHolder;
import ads.nativead.templates.SimpleAdViewHolder;
import ads.nativead.templates.SingleMediaNativeAdHolder;
import android.view.View;
import app.ads.templates.ImageTextAdHolder;
import app.ads.templates.MediaAdHolder;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import app.view.binding.ViewFactory;
import java.util.Collections;
import libs.render.factory.DefaultViewFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the native-ad templates lay an ad out: its media in the container, its title and its action button. (Through
 * the ad facade the blank SDK ad always takes the SDK's own view: the render-type names it is matched against are
 * hidden strings.)
 */
@RunWith(RobolectricTestRunner.class)
public class NativeTemplatesTest {
  @Test
  public void templatesLayTheAdOutWithTitleMediaAndButton() {
    ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    // the default template (what a page that gives none gets); the camera templates' layout has its container
    // as the root, which the base template empties (see the report)
    for (ViewFactory template : new ViewFactory[] {new DefaultViewFactory()}) {
      FrameLayout parent = new FrameLayout(page);
      View media = new View(page);
      NativeAdInfo info = new NativeAdInfo(1, "Ad title", "Ad text", media, 1,
          Collections.singletonList("https://img.invalid/a.png"), "Open", "", null);
      View laidOut = template.createView(page, parent, info);
      parent.addView(laidOut);
      assertSame("the media sits in the template's container", laidOut, ancestorIn(media, parent));
      assertEquals(1, countText(laidOut, "Ad title"));
      assertEquals(1, countText(laidOut, "Open"));
    }
  }

  @Test
  public void eachTemplateLaysTheAdIntoItsOwnViews() {
    ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    ViewFactory[] withContainer = {new CardImageButtonHolder(), new TwoButtonImageHolder(), new AdWaterfallHolder(0, 0),
        new CameraAdStyle2Holder(), new CameraAdStyle3Holder(), new SimpleAdViewHolder(), new SingleMediaNativeAdHolder(),
        new ImageTextAdHolder(), new MediaAdHolder(), new app.ads.ui.AdCardHolder()};
    for (ViewFactory template : withContainer) {
      FrameLayout parent = new FrameLayout(page);
      View media = new View(page);
      View laidOut = template.createView(page, parent, blankAd(media));
      parent.addView(laidOut);
      assertSame(template.getClass().getSimpleName(), laidOut, ancestorIn(media, parent));
      assertEquals(template instanceof SingleMediaNativeAdHolder ? 0 : 1, countText(laidOut, "Ad title"));
    }
    // the mini tile has no media container: texts only
    View tile = new MiniTileView().createView(page, new FrameLayout(page), blankAd(new View(page)));
    assertEquals(1, countText(tile, "Ad title"));
    assertEquals(1, countText(tile, "Ad text"));
    // the banner's title colour is a hidden string: its stand-in token is no colour, and the banner stops there
    assertThrows(IllegalArgumentException.class,
        () -> new BannerAdViewHolder(true).createView(page, new FrameLayout(page), blankAd(new View(page))));
  }

  private static NativeAdInfo blankAd(View media) {
    return new NativeAdInfo(1, "Ad title", "Ad text", media, 1,
        Collections.singletonList("https://img.invalid/a.png"), "Open", "", null);
  }

  private static View ancestorIn(View view, FrameLayout parent) {
    View v = view;
    while (v.getParent() instanceof View && v.getParent() != parent) v = (View) v.getParent();
    return v;
  }

  private static int countText(View view, String text) {
    if (view instanceof android.widget.TextView) return text.contentEquals(((android.widget.TextView) view).getText()) ? 1 : 0;
    int n = 0;
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) view;
      for (int i = 0; i < g.getChildCount(); i++) n += countText(g.getChildAt(i), text);
    }
    return n;
  }
}
