package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import app.codec.base64.Base64Decoder;
import app.lib.base.kit.storage.prefs.PreferenceStore;
import com.alibaba.android.arouter.exception.HandlerException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import permission.storage.StoragePermissionKt;

/** J4's storage rule (the home header checks it before scanning): passes on a debug device with the pref set, else asks. */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {
  private final List<Boolean> answers = new ArrayList<>();

  @Test
  public void passesOnADebugDeviceWithThePrefSet() {
    Application app = RuntimeEnvironment.getApplication();
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
    PreferenceStore.putBoolean(Base64Decoder.decodeBase64WithKey(new byte[0], 8), true);
    StoragePermissionKt.checkStoragePermission(app, "junk", granted -> { answers.add(granted); return kotlin.Unit.INSTANCE; });
    assertEquals(List.of(true), answers);
  }

  /** Without the persisted Android/data grant it opens the grant page, whose route is a hidden string: it stops there. */
  @Test
  public void withoutTheGrantItOpensTheGrantPageByItsHiddenRoute() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(StoragePermissionKt.isScopedStorageEnabled());
    assertThrows(HandlerException.class, () ->
        StoragePermissionKt.checkStoragePermission(app, "junk", granted -> { answers.add(granted); return kotlin.Unit.INSTANCE; }));
    assertTrue(answers.isEmpty());
  }
}
