package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.codec.base64.Base64Decoder;
import app.config.cache2.AppProxy;
import app.diagnostics.shell.LocationPermissionHelper;
import app.lib.base.kit.storage.prefs.PreferenceStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job J12, the location permission helper: passes where the started app and the pref say so, else asks. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionHelperTest {
  private final List<Boolean> answers = new ArrayList<>();

  @Test
  public void passesWithoutAskingOnceStartedWithThePrefSet() {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertTrue("the deferred start has started the proxy", AppProxy.INSTANCE.isEnabled());
    PreferenceStore.putBoolean(Base64Decoder.decodeBase64WithKey(new byte[0], 162), true);
    LocationPermissionHelper.requestPermission(page, granted -> { answers.add(granted); return kotlin.Unit.INSTANCE; });
    assertEquals(List.of(true), answers);
    assertNull(page.getSupportFragmentManager().findFragmentByTag("RxPermissions"));
  }

  /** Without the pref it asks Android, through RxPermissions, for the permission it checked, and waits for the answer. */
  @Test
  public void asksWhenThePrefIsNotSet() {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    LocationPermissionHelper.requestPermission(page, granted -> { answers.add(granted); return kotlin.Unit.INSTANCE; });
    assertNotNull(page.getSupportFragmentManager().findFragmentByTag("RxPermissions"));
    assertArrayEquals(new String[] {Base64Decoder.decodeBase64WithKey(new byte[0], 97)},
        shadowOf(page).getLastRequestedPermission().requestedPermissions);
    assertEquals(List.of(), answers);
  }
}
