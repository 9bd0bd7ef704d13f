package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import app.background.ui.BackgroundModelActivity;
import app.bgselect.ui.ImageSize;
import app.camera.image.MmkvStore;
import app.codec.StringDecoder;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import guard.text.TextDecoder;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J24: the change-background model page (/change/background/model/main), opened with the chosen templates. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBackgroundTest {
  private static BackgroundModelActivity open(int position) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ArrayList<Parcelable> templates = new ArrayList<>();
    templates.add(new ImageSize(720, 1280));
    templates.add(new ImageSize(720, 1281));
    ARouter.getInstance().build("/change/background/model/main")
        .withInt(TextDecoder.decode(new byte[0], 247), position)
        .withInt(TextDecoder.decode(new byte[0], 121), 1)
        .withParcelableArrayList(TextDecoder.decode(new byte[0], 152), templates)
        .navigation(host);
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(BackgroundModelActivity.class.getName(), started.getComponent().getClassName());
    ActivityController<BackgroundModelActivity> controller = Robolectric.buildActivity(BackgroundModelActivity.class, started);
    // the template page's route is a hidden string: ARouter refuses the decoder's token as a path
    assertThrows(HandlerException.class, controller::setup);
    shadowOf(Looper.getMainLooper()).idle();
    return controller.get();
  }

  @Test
  public void changeBackgroundModelPageCountsItsVisitsAndTellsTheUser() throws Exception {
    BackgroundModelActivity page = open(1);
    assertEquals(StringDecoder.decode(new byte[0], 108), ShadowToast.getTextOfLatestToast());
    assertTrue(MmkvStore.Companion.getInstance().getMmkv().decodeBool(StringDecoder.decode(new byte[0], 239), false));
    assertEquals(1, MmkvStore.Companion.getInstance().getMmkv().decodeInt(TextDecoder.decode(new byte[0], 150), 0));
    assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
  }
}
