package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.codec.StringDecoder;
import app.codec.base64.Base64Decoder;
import app.permission.PermissionGuideActivity;
import app.permission.dialog.PermissionDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the permission guide page and the permission dialog. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {

  /** The guide page closes when its blank area is tapped. */
  @Test
  public void permissionGuideClosesOnATap() throws Exception {
    PermissionGuideActivity page = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
    Screens.save(page, "J12_permission_guide");
    assertFalse(page.isFinishing());
    page.emptyView.performClick();
    assertTrue(page.isFinishing());
  }

  /** The dialog shows the texts it is given; its settings action opens this app's page (hidden action) and closes. */
  @Test
  public void permissionDialogOpensTheAppsSettingsPage() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PermissionDialogFragment dialog = new PermissionDialogFragment();
    Bundle args = new Bundle();
    args.putString(Base64Decoder.decodeBase64WithKey(new byte[0], 71), "Storage");
    args.putString(StringDecoder.ByteStringDecoder(new byte[0], 44), "Needed to find junk files");
    dialog.setArguments(args);
    dialog.setPermissionName("storage");
    dialog.show(host.getSupportFragmentManager(), "permission");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Storage", dialog.binding.titleView.getText().toString());
    assertEquals("Needed to find junk files", dialog.binding.valueView.getText().toString());

    dialog.binding.subtitleView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(StringDecoder.ByteStringDecoder(new byte[0], 224), started.getAction());
    assertEquals(app.getPackageName(), started.getData().getSchemeSpecificPart());
    assertFalse(dialog.isAdded());
  }
}
