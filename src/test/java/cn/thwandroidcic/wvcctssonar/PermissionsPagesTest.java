package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.androiddata.AndroidDataActivity;
import app.autostart.vendor.FallbackVendorSettingsLauncher;
import app.autostart.vendor.VendorSettingsLauncher;
import app.codec.StringDecoder;
import app.codec.bytes.ByteStringDecoder;
import com.alibaba.android.arouter.launcher.ARouter;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job J12: the permissions page, the Android/data page and the makers' settings launchers. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsPagesTest {
  /**
   * /cl/fragment/point opens with its list and starts the check; the check asks the SDK service first, which is
   * looked up by a hidden route: the load stops there and the list stays empty.
   */
  @Test
  public void permissionsPageChecksUntilTheHiddenServiceRoute() throws Exception {
    java.util.List<Throwable> failures = new java.util.ArrayList<>();
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> failures.add(e));
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Fragment page = (Fragment) ARouter.getInstance().build("/cl/fragment/point").navigation(host);
    host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
    for (int i = 0; i < 100 && failures.isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(1, failures.size());
    assertTrue(failures.get(0) instanceof com.alibaba.android.arouter.exception.HandlerException);
    TextView count = page.requireView().findViewById(R.id.count_view);
    assertEquals("", count.getText().toString());
    Screens.save(host, "J12_permissions_page");
  }

  /** The Android/data page builds its text up to the highlight colour, a hidden string that is no colour here. */
  @Test
  public void androidDataPageStopsAtItsHiddenHighlightColour() {
    Application app = RuntimeEnvironment.getApplication();
    ARouter.getInstance().build("/rp/androidData").navigation(app);
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(AndroidDataActivity.class.getName(), started.getComponent().getClassName());
    assertThrows(IllegalArgumentException.class,
        () -> Robolectric.buildActivity(AndroidDataActivity.class, started).setup());
  }

  /** The maker's auto-start page opens when the device has it. */
  @Test
  public void autoStartOpensTheMakersPage() {
    Application app = RuntimeEnvironment.getApplication();
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ComponentName makers = new ComponentName(StringDecoder.decode(new byte[0], 219), ByteStringDecoder.decode(new byte[0], 51));
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(makers);
    shadowOf(app).checkActivities(true);
    assertTrue(new VendorSettingsLauncher().openAutoStart(page));
    assertEquals(makers, shadowOf(page).getNextStartedActivity().getComponent());
  }

  /** Without the maker's page, auto-start falls back to the app details page. */
  @Test
  public void autoStartFallsBackToAppDetails() {
    Application app = RuntimeEnvironment.getApplication();
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AppDetails");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
    android.content.IntentFilter filter = new android.content.IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("package");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
    shadowOf(app).checkActivities(true);
    assertTrue(new VendorSettingsLauncher().openAutoStart(page));
    Intent started = shadowOf(page).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
    assertEquals(Uri.fromParts("package", app.getPackageName(), null), started.getData());
  }

  /** A maker's page that is missing for "unsupported" shows the tools-failure dialog and reports false. */
  @Test
  public void unsupportedWithoutTheMakersPageShowsTheFailureDialog() {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    assertFalse(new FallbackVendorSettingsLauncher().showUnsupported(page));
    assertNotNull(ShadowDialog.getLatestDialog());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}
