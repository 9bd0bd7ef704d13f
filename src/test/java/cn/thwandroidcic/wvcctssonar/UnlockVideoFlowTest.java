package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import app.ad.loader.ViewConfig;
import app.ad.loader3.AdPool;
import app.ad.plaque.flow.UnlockVideoFragment;
import app.ad.pool.AdEntryList;
import app.ad.pool.AdTarget;
import app.base.AppBaseHolder;
import app.cache.model.StatusResult;
import app.codec.StringDecoder;
import app.flow.page.factory.FlowPathFactory;
import com.alibaba.android.arouter.exception.HandlerException;
import com.tz.gg.pipe.AdsException;
import com.tz.gg.appproxy.config.bean.FlowPath;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Job (flow ad pages): the plaque flow's unlock video page (FlowPathFactory style unlock_video, the plaque
 * FlowFragmentFactory) plays a ready placement's ad; a placement not ready ends the flow step.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockVideoFlowTest {
  @After public void tearDown() throws Exception {
    AdPool.Companion.getInstance().getAdsByKey().clear();
  }

  @Test
  public void unlockVideoFlowPlaysTheReadyAdAndEndsTheStepWhenNotReady() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // the app comes to the foreground: its ad initializer brings the ad loader up
    Robolectric.buildActivity(Activity.class).setup();
    // the pooled ad type of the config is read through a hidden name: its stand-in token stands for it here
    AdTarget target = new AdTarget("pos_flow", StringDecoder.decode(new byte[0], 95), "tag_flow");
    shadowOf(Looper.getMainLooper()).idle();
    ViewConfig.Holder.get().getObservers().setValue(new StatusResult<>(0, "",
        new AdEntryList(Collections.singletonList(target))));
    // not ready: the factory asks for a preload and ends the step with its AdsException
    AdsException e = assertThrows(AdsException.class,
        () -> FlowAdPagesTest.load(FlowAdPagesTest.rule(FlowPathFactory.styleUnlockVideo)));
    assertEquals(211, e.getCode());
    // the flow page's five-field event (flow key, ready or not, placement, its type, position) went to the reports
    assertTrue(ShadowLog.getLogsForTag("EventDispatcher").stream()
        .anyMatch(l -> l.msg.contains("=pos_flow") && l.msg.split(", ").length == 5));

    // ready: the unlock video page is built and launched (stopping at ServiceDelegate's hidden route, as in
    // FlowAdPagesTest); the host page, opened as Android would, hosts it
    UnlockPageTest.pooled(target);
    assertThrows(HandlerException.class,
        () -> FlowAdPagesTest.load(FlowAdPagesTest.rule(FlowPathFactory.styleUnlockVideo)));
    AppBaseHolder host = Robolectric.buildActivity(AppBaseHolder.class, new Intent(app, AppBaseHolder.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    UnlockVideoFragment page = (UnlockVideoFragment) host.getSupportFragmentManager().getFragments().get(0);
    ViewGroup view = (ViewGroup) page.requireView();
    view.getChildAt(1).performClick();
    assertTrue("its close view closes the page", host.isFinishing());
  }

  /** A flow path passed on between pages (serialized) still knows its steps. */
  @Test
  public void flowPathPassedOnKnowsItsSteps() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(new FlowPath("home", FlowPathFactory.styleUnlockVideo, List.of("unlock"), ""));
    }
    FlowPath copy = (FlowPath) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertTrue(copy.containsPath("unlock"));
    assertEquals("unlock", copy.getStepPath(1));
  }
}
