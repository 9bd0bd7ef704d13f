package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.deeplink.DeepLinkActivity;
import app.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job J3: a link opened in DeepLinkActivity goes to the page whose route its path names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
  private static Activity openLink(String uri) {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
    Activity a = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return a;
  }

  private static Intent started(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @Test
  public void linkWhosePathNamesARouteOpensThatPage() {
    Activity link = openLink("https://example.org/app/main");
    assertTrue(link.isFinishing());
    Intent next = started(link);
    assertNotNull("the link opens its page", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }

  /** A path that names no route opens nothing and the link page stays; a link without a path just closes. */
  @Test
  public void unknownPathOpensNothingAndEmptyPathCloses() {
    Activity unknown = openLink("https://example.org/no/such");
    assertNull(started(unknown));
    assertFalse(unknown.isFinishing());

    Activity empty = openLink("https://example.org");
    assertNull(started(empty));
    assertTrue(empty.isFinishing());
  }
}
