package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.gallery.viewmodel.GalleryRepository;
import app.media.model.MediaItem2;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: album data. GalleryRepository lists the media store's buckets: the code's two fixed entries (all photos,
 * videos) and one per image row; the rows' column names are hidden strings, so reading a row fails (logged) and
 * only the two fixed entries remain.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumDataTest {
  @Test
  public void albumBucketsFromTheMediaStore() throws Exception {
    File storage = Files.createTempDirectory("album").toFile();
    new File(storage, "DCIM/Camera").mkdirs();
    Files.write(new File(storage, "DCIM/Camera/a.jpg").toPath(), new byte[] {1, 2, 3});
    Files.write(new File(storage, "DCIM/Camera/b.jpg").toPath(), new byte[] {1, 2});
    Files.write(new File(storage, "DCIM/Camera/c.mp4").toPath(), new byte[] {4, 5, 6, 7});
    Host.start(storage, null);
    Application app = RuntimeEnvironment.getApplication();

    GalleryRepository repository = new GalleryRepository();
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.getBuckets(app, continuation));
    shadowOf(Looper.getMainLooper()).idle();
    List<MediaItem2> buckets = repository.getBuckets().getValue();
    assertEquals(2, buckets.size());
    assertEquals(String.valueOf(Integer.MIN_VALUE), buckets.get(0).getPath());
    assertEquals(String.valueOf(Integer.MIN_VALUE), buckets.get(1).getPath());
  }
}
