package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;
import app.ui.imagecard.model.ApiResult;
import app.ui.imagecard.model.ImageApi;
import app.ui.imagecard.model.ImageService;
import app.ui.imagecard.model.WallList;
import app.network.repository.ImageNetDataRepository;
import backend.Backend;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

/**
 * J25: the wallpaper page (/wallpaper/main) asks the backend for its list through ImageService's cloud session; the
 * request is signed first, and the signing stops at its inline loop over an empty array (a hidden key); the load ends
 * there, in the page's view model, without crashing the app.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {
  private final String backendBefore = System.getProperty(Backend.PROPERTY);

  @After public void tearDown() throws Exception {
    // another test sandbox's stand-in may hold the (JVM-wide) address: give it back
    if (backendBefore == null) System.clearProperty(Backend.PROPERTY); else System.setProperty(Backend.PROPERTY, backendBefore);
  }

  @Test
  public void wallpaperListStopsAtTheRequestSigning() throws Exception {
    Backend backend = Backend.start();
    System.setProperty(Backend.PROPERTY, backend.baseUrl());
    backend.requests.clear();
    // the service that the list comes through reaches the backend stand-in (its request, unsigned, by hand)
    ImageApi api = ImageService.instanceLazy.getValue().api.getValue().create(ImageApi.class);
    ApiResult<WallList> walls = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> api.fetchWallConfig("t", next));
    assertEquals("Hill", walls.getData().getItems().get(1).getName());
    assertEquals(List.of("/wallCfg/v1?value=t"), backend.requests);
    backend.requests.clear();

    AtomicReference<Throwable> failure = new AtomicReference<>();
    Thread.UncaughtExceptionHandler crashLog = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> failure.set(e));
    try {
      FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      Fragment page = (Fragment) ARouter.getInstance().build("/wallpaper/main").navigation(host);
      assertTrue(page instanceof WallpaperFragment);
      host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(ViewModelLoadsKt.loadsEnded(((WallpaperFragment) page).getWallpaperViewModel()));
      Screens.save(host, "wallpaper-main");
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(crashLog);
    }
    assertNull(failure.get());
    assertTrue(backend.requests.isEmpty());
    Throwable stop = assertThrows(ArrayIndexOutOfBoundsException.class, () -> BuildersKt.runBlocking(
        EmptyCoroutineContext.INSTANCE, (scope, next) -> new ImageNetDataRepository().getWallpaperDataFromNet(next)));
    assertEquals("toQueryString", stop.getStackTrace()[0].getMethodName());
  }
}
