package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.config.core.proxy.flags.FeatureFlags;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog;
import com.module.common.core.databinding.LibcommonDialogAwardBinding;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the vest award dialog (/libcommon/cornucopia/fm/award) opens by its route on the cash meter, writes its
 * status (with the reward hint unless the app is in review) and stops where it colours the reward with a hidden
 * colour; its counting-down close ends it with -3.
 */
@RunWith(RobolectricTestRunner.class)
public class VestAwardDialogTest {
  @After public void tearDown() throws Exception {
    FeatureFlags.enabled = false;
  }

  private static AwardDialog open(FragmentActivity page) {
    AwardDialog dialog = (AwardDialog) ARouter.getInstance().build("/libcommon/cornucopia/fm/award").navigation();
    dialog.show(page.getSupportFragmentManager(), "award");
    IllegalArgumentException stop = org.junit.Assert.assertThrows(IllegalArgumentException.class,
        () -> shadowOf(Looper.getMainLooper()).idle());
    assertEquals("Unknown color", stop.getMessage());
    return dialog;
  }

  @Test
  public void awardDialogOpensByRouteAndItsCloseEndsIt() throws Exception {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AwardDialog dialog = open(page);
    LibcommonDialogAwardBinding binding = (LibcommonDialogAwardBinding) dialog.requireBinding();
    String withHint = binding.tvStatus.getText().toString();
    assertTrue(withHint.length() > 0);

    binding.closeView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(-3, dialog.getResultCode());
    assertNull(page.getSupportFragmentManager().findFragmentByTag("award"));

    // in review the status leaves out the reward hint
    FeatureFlags.enabled = true;
    AwardDialog review = open(page);
    String plain = ((LibcommonDialogAwardBinding) review.requireBinding()).tvStatus.getText().toString();
    assertTrue(plain.length() > 0 && plain.length() < withHint.length());
  }
}
