package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.reward.dialog.CountdownHost;
import ad.reward.dialog.DialogActionHelper;
import ad.reward.dialog.RedPacketFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.ad.reward.common.databinding.RedPacketBinding;
import app.config.cache2.AppProxy;
import app.network.update.NetworkUpdateScheduler;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs: an online-only reward dialog (DialogActionHelper.runIfNetworkAvailable) toasts while offline, else shows the
 * dialog and hands back its result; the red packet's "open" runs the reward video and ends with the positive result.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {
  @org.junit.Before public void setUp() throws Exception {
    NetworkUpdateScheduler.updatesEnabled = true;
  }

  @After public void tearDown() {
    NetworkUpdateScheduler.updatesEnabled = true;
    AppProxy.INSTANCE.setAdDisabled(false);
  }

  private static FragmentActivity page() {
    return Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  @Test
  public void onlineOnlyDialogToastsOfflineElseShowsTheRedPacket() throws Exception {
    FragmentActivity page = page();
    List<Integer> results = new ArrayList<>();
    DialogActionHelper helper = new DialogActionHelper(page);

    NetworkUpdateScheduler.updatesEnabled = false;
    helper.runIfNetworkAvailable(RedPacketFragment.Companion.newInstance(3), page.getSupportFragmentManager(), "red",
        code -> { results.add(code); return Unit.INSTANCE; });
    shadowOf(Looper.getMainLooper()).idle();
    android.widget.TextView toastText = ShadowToast.getLatestToast().getView().findViewById(es.dmoral.toasty.R.id.toast_text);
    assertEquals(page.getString(R.string.network_cnn_err), toastText.getText().toString());
    assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());

    NetworkUpdateScheduler.updatesEnabled = true;
    RedPacketFragment packet = RedPacketFragment.Companion.newInstance(3);
    helper.runIfNetworkAvailable(packet, page.getSupportFragmentManager(), "red",
        code -> { results.add(code); return Unit.INSTANCE; });
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(packet.getDialog().isShowing());
    RedPacketBinding binding = (RedPacketBinding) packet.requireBinding();
    assertTrue(binding.tvContent.getText().length() > 0);
    save(packet.getDialog().getWindow().getDecorView(), "reward-red-packet");

    // the close icon ends it with the negative result
    binding.ivClose.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), results);
  }

  @Test
  public void openingTheRedPacketRunsTheRewardVideoAndGivesThePositiveResult() throws Exception {
    FragmentActivity page = page();
    List<Integer> results = new ArrayList<>();
    // ads off by config: the reward video ends at once (reward, then close)
    AppProxy.INSTANCE.setAdDisabled(true);
    RedPacketFragment packet = RedPacketFragment.Companion.newInstance(3);
    new DialogActionHelper(page).runIfNetworkAvailable(packet, page.getSupportFragmentManager(), "red",
        code -> { results.add(code); return Unit.INSTANCE; });
    shadowOf(Looper.getMainLooper()).idle();
    RedPacketBinding binding = (RedPacketBinding) packet.requireBinding();

    binding.btnOpen.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), results);
    assertTrue(page.getSupportFragmentManager().findFragmentByTag("red") == null);
  }

  @Test
  public void wrongAnswerTipsCountDownThenOfferTheirClose() throws Exception {
    FragmentActivity page = page();
    AppProxy.INSTANCE.setAdDisabled(true);
    CountdownHost tips = new CountdownHost();
    List<Integer> results = new ArrayList<>();
    new DialogActionHelper(page).runIfNetworkAvailable(tips, page.getSupportFragmentManager(), "tips",
        code -> { results.add(code); return Unit.INSTANCE; });
    shadowOf(Looper.getMainLooper()).idle();
    com.app.lib.common.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding binding =
        (com.app.lib.common.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding) tips.requireBinding();
    assertEquals(View.GONE, binding.closeView.getVisibility());
    // 4 ticks, one a second (on the io scheduler): the close icon shows after the last
    long end = System.currentTimeMillis() + 6000;
    while (binding.ivClose.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(View.VISIBLE, binding.ivClose.getVisibility());
    assertEquals("", binding.tvCountdown.getText().toString());
    binding.confirmButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), results);
  }

  @Test
  public void awardDialogShowsTheMultipleAndEndsOnceTheRewardVideoRewards() throws Exception {
    FragmentActivity page = page();
    AppProxy.INSTANCE.setAdDisabled(true);
    ad.reward.dialog.AwardDialogFragment award = ad.reward.dialog.AwardDialogFragment.Companion.newInstance(2f);
    List<Integer> results = new ArrayList<>();
    new DialogActionHelper(page).runIfNetworkAvailable(award, page.getSupportFragmentManager(), "award",
        code -> { results.add(code); return Unit.INSTANCE; });
    // once laid out, the hand over the award button loads its Lottie animation by a hidden asset name: it stops there
    IllegalStateException stop = org.junit.Assert.assertThrows(IllegalStateException.class,
        () -> shadowOf(Looper.getMainLooper()).idle());
    assertEquals("#7", stop.getCause().getMessage());
    shadowOf(Looper.getMainLooper()).idle();
    app.common.base.libcommon.databinding.DialogAwardBinding binding = award.requireBinding();
    // the multiple is the reward meter's level (at least 1)
    assertTrue(Integer.parseInt(binding.countText.getText().toString()) >= 1);
    assertEquals(View.GONE, binding.closeButton.getVisibility());
    save(award.getDialog().getWindow().getDecorView(), "reward-award");

    // ads off by config: the reward video rewards at once, and the dialog ends with the negative result
    binding.awardButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), results);
    assertNull(page.getSupportFragmentManager().findFragmentByTag("award"));
  }

  @Test
  public void cashDialogsOpenByTheirRoutesAndStopAtTheirHiddenColours() {
    FragmentActivity page = page();
    // withdraw and money task colour their texts at once; the red packet when its amount starts counting up
    for (String route : new String[] {"/cornucopia/fmt/withdraw", "/libcommon/cornucopia/fm/video/dialog",
        "/libcommon/cornucopia/fm/red_packet_award/dialog"}) {
      androidx.fragment.app.DialogFragment dialog =
          (androidx.fragment.app.DialogFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build(route).navigation();
      dialog.show(page.getSupportFragmentManager(), route);
      IllegalArgumentException stop = org.junit.Assert.assertThrows(IllegalArgumentException.class,
          () -> shadowOf(Looper.getMainLooper()).idle());
      assertEquals("Unknown color", stop.getMessage());
    }
  }

  @Test
  public void bigGiftAndRedPacketSuccessStopAtTheHiddenMarkOfTheirAmount() {
    FragmentActivity page = page();
    // each builds "+<amount>元" and enlarges it from a mark that it finds by a hidden string: not found, the span fails
    com.base.sdk.core.ui.AdDialogFragment[] dialogs = {ad.reward.dialog.GiftBigDialog.Companion.newInstance(5f),
        ad.reward.dialog.RedPacketSuccessDialog.Companion.newInstance(5f)};
    for (com.base.sdk.core.ui.AdDialogFragment dialog : dialogs) {
      new DialogActionHelper(page).runIfNetworkAvailable(dialog, page.getSupportFragmentManager(), "gift",
          code -> Unit.INSTANCE);
      org.junit.Assert.assertThrows(IndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }
  }

  static File save(View root, String name) throws Exception {
    int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
    root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, w, h);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screenshots");
    dir.mkdirs();
    File out = new File(dir, name + ".png");
    try (FileOutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    return out;
  }
}
