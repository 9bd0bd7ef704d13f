package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.changebg.compress.CompressState;
import app.share.dialog.ShareDialogFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Change-background share dialog (J32, share): the edited picture is shown, saved as a file and shared to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

  @Test
  public void sharedPictureIsSavedAndHandedToWeChatOrToldMissing() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    CompressState state = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(CompressState.class);
    List<Integer> results = new ArrayList<>();
    ShareDialogFragment dialog = new ShareDialogFragment();
    dialog.showForResult(activity.getSupportFragmentManager(), "share").subscribe(results::add);
    shadowOf(Looper.getMainLooper()).idle();

    Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    state.getBitmap().setValue(picture);
    ImageView image = dialog.requireView().findViewById(cn.thwandroidcic.wvcctssonar.R.id.image_share);
    assertSame(picture, ((BitmapDrawable) image.getDrawable()).getBitmap());

    // WeChat is not installed: the picture is saved, then the share stops with its toast.
    File saved = new File(activity.getFilesDir(), app.codec.StringDecoder.token(new byte[0], 166));
    dialog.requireView().findViewById(cn.thwandroidcic.wvcctssonar.R.id.share_button).performClick();
    waitFor(() -> ShadowToast.shownToastCount() > 0);
    assertTrue(saved.length() > 0);
    assertEquals(1, ShadowToast.shownToastCount());

    // WeChat installed: the save button shares to the other scene through the social SDK.
    PackageInfo wechat = new PackageInfo();
    wechat.packageName = "com.tencent.mm";
    shadowOf(activity.getPackageManager()).installPackage(wechat);
    saved.delete();
    dialog.requireView().findViewById(cn.thwandroidcic.wvcctssonar.R.id.save_button).performClick();
    waitFor(() -> ShadowLog.getLogsForTag("SocialManager").size() > 0);
    assertTrue(saved.length() > 0);
    assertTrue(ShadowLog.getLogsForTag("SocialManager").get(0).msg.contains("5 params"));

    dialog.requireView().findViewById(cn.thwandroidcic.wvcctssonar.R.id.close_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(java.util.Collections.singletonList(Activity.RESULT_OK), results);
  }

  private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
