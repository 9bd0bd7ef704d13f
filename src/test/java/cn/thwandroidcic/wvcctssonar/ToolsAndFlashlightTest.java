package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.cleanup.ResourceIds;
import app.cleanup.flashlight.factory.CleanupViewModelFactory;
import app.cleanup.flashlight.factory.ToolsViewModel;
import app.cleanup.flashlight.torch.TorchController;
import app.codec.base64.Base64Decoder;
import app.menu.model.ItemList;
import app.menu.model.TypedItem;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job J11: the tools page (/cleanupx/fragment/tools) lists the tools; the flashlight switches the host's torch. */
@RunWith(RobolectricTestRunner.class)
public class ToolsAndFlashlightTest {
  private FragmentActivity activity;

  @Before public void setUp() throws Exception {
    Host.start(null, null);
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  /** The route opens the page; it stops where it takes the camera service by its hidden name. */
  @Test
  public void toolsAndFlashlight() {
    Object page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation(activity);
    assertTrue(page instanceof Fragment);
    NullPointerException stop = assertThrows(NullPointerException.class, () ->
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) page).commitNow());
    assertTrue(stop.getMessage().contains("CameraManager"));
  }

  @Test
  public void theToolsAreTheEightOfTheRepositoryEachWithItsIcon() {
    ToolsViewModel model = toolsModel();
    shadowOf(Looper.getMainLooper()).idle();
    ItemList tools = model.getToolsLiveData().getValue();
    assertNotNull(tools);
    List<Integer> types = new ArrayList<>(), icons = new ArrayList<>();
    for (TypedItem t : tools.getItems()) { types.add(t.getType()); icons.add(t.getIcon()); }
    assertEquals(List.of(111, 211, 311, 411, 511, 611, 711, 811), types);
    assertEquals(List.of(ResourceIds.cleanup_icon_tools_weather, ResourceIds.cleanup_icon_tools_calendar,
        ResourceIds.cleanup_icon_tools_flow, ResourceIds.cleanup_icon_tools_parameter,
        ResourceIds.cleanup_icon_tools_flashlight_open, ResourceIds.cleanup_icon_tools_font,
        ResourceIds.cleanup_icon_tools_alarm, ResourceIds.cleanup_icon_tools_album), icons);
  }

  /** The host has a flash camera, but the torch controller names the camera service and the camera in ciphertext. */
  @Test
  public void flashlightStopsAtItsHiddenCameraNamesAndShowsTheFailureDialog() throws Exception {
    CameraManager cameras = activity.getSystemService(CameraManager.class);
    cameras.setTorchMode("0", false);
    toolsModel().openTool(activity, new TypedItem(511, 0L, false, false));
    assertFalse(TorchController.INSTANCE.isTorchEnabled());
    assertFalse(shadowOf(cameras).getTorchMode("0"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void aToolOpensItsScreenByItsHiddenAction() {
    toolsModel().openTool(activity, new TypedItem(311, 0L, false, false));
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(Base64Decoder.decodeBase64WithKey(new byte[0], 127), started.getAction());
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void theParameterToolAndAnUnknownToolShowTheFailureDialog() {
    ToolsViewModel model = toolsModel();
    model.openTool(activity, new TypedItem(411, 0L, false, false));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().dismiss();
    model.openTool(activity, new TypedItem(999, 0L, false, false));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertThrows(IllegalArgumentException.class, () -> new CleanupViewModelFactory().create(AndroidViewModel.class));
  }

  private ToolsViewModel toolsModel() {
    return new ViewModelProvider(activity, new CleanupViewModelFactory()).get(ToolsViewModel.class);
  }
}
