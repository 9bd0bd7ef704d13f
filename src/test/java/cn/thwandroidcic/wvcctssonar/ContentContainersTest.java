package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.container.ContainerTitleActivity;
import app.codec.StringDecoder;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.WebToolBarFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the content containers (/open/activity/container_title, /open/activity/container_full) host the page whose
 * route they are given (here the web toolbar page, /pipe/sense/webToolbar). The route's extra key is the container's
 * hidden key (the decoder stand-in's token).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentContainersTest {
  private Activity from;

  @Before public void setUp() throws Exception {
    Host.start();
    from = Robolectric.buildActivity(Activity.class).setup().get();
  }

  private FragmentActivity open(String route, String page) throws Exception {
    Bundle extras = new Bundle();
    if (page != null) extras.putString(StringDecoder.INSTANCE.decode(new byte[] {}, 227), page);
    ARouter.getInstance().build(route).with(extras).navigation(from);
    Intent started = shadowOf(from).getNextStartedActivity();
    assertNotNull(started);
    FragmentActivity container = Robolectric.buildActivity(
        Class.forName(started.getComponent().getClassName()).asSubclass(FragmentActivity.class), started).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return container;
  }

  @Test
  public void contentContainersHostTheGivenPage() throws Exception {
    ContainerTitleActivity titled = (ContainerTitleActivity) open("/open/activity/container_title", "/pipe/sense/webToolbar");
    Fragment hosted = titled.getSupportFragmentManager().findFragmentById(titled.getContentId());
    assertTrue(hosted instanceof WebToolBarFragment);
    titled.setTitle("Page");
    assertEquals("Page", titled.binding.toolbar.getTitle().toString());
    Screens.save(titled, "container_title");

    FragmentActivity full = open("/open/activity/container_full", "/pipe/sense/webToolbar");
    assertTrue(full.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof WebToolBarFragment);
    Screens.save(full, "container_full");
  }

  @Test
  public void withoutAPageTheContainersClose() throws Exception {
    assertTrue(open("/open/activity/container_title", null).isFinishing());
    assertTrue(open("/open/activity/container_full", null).isFinishing());
  }
}
