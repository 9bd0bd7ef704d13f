package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.cache.model.MediaFormat;
import app.data.model.RecordEntity;
import app.feature.gallery.job.CleanupJob;
import app.gallery.job.recycled.CleanRecycledDataJob;
import app.gallery.job.recycled.DeleteRecycledItemJob;
import app.gallery.removal.RemovalQueue;
import app.media.model.ParcelRecord;
import com.vellafen.gallery.datebase.GalleryDataBase;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: delete to bin (J9). The media clean pages hand their picked items to RemovalQueue: each file is copied into
 * the app's private bin and recorded in the gallery's Room table (title = the bin copy, updatedAt = when binned);
 * an item whose file is gone is not binned and the queue stops there, as the code has it. Records older than seven
 * days are purged (bin file and record) by CleanRecycledDataJob.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteToBinTest {
  private static MediaFormat item(long id, File file) {
    ParcelRecord record = new ParcelRecord(id, file.getName(), file.getPath(), 1700000000000L, "", file.length(), "", file.getPath(), "", null);
    return new MediaFormat("", 0, 0, "", "", 0L, 0L, "", record, -1, null);
  }

  @Test
  public void deleteToBinKeepsTheFileAndRecordsIt() throws Exception {
    File storage = Files.createTempDirectory("bin").toFile();
    new File(storage, "DCIM/Camera").mkdirs();
    Files.write(new File(storage, "DCIM/Camera/a.jpg").toPath(), new byte[] {1, 2, 3});
    Files.write(new File(storage, "DCIM/Camera/b.mp4").toPath(), new byte[] {4, 5, 6, 7});
    Host.start(storage, null);
    Application app = RuntimeEnvironment.getApplication();
    File ext = android.os.Environment.getExternalStorageDirectory();

    List<ParcelRecord> binned = new ArrayList<>();
    new RemovalQueue().enqueue(app, Arrays.asList(item(1, new File(ext, "DCIM/Camera/a.jpg")),
        item(2, new File(ext, "DCIM/Camera/b.mp4")), item(3, new File(ext, "DCIM/Camera/gone.jpg")),
        item(4, new File(ext, "DCIM/Camera/a.jpg"))), binned::add);

    List<RecordEntity> records = GalleryDataBase.Companion.getDatabase().getGalleryDao().loadAll();
    assertEquals("two binned; the missing file stops the queue", 2, records.size());
    assertEquals(2, binned.size());
    for (RecordEntity r : records) {
      // the bin path is the cache folder, a hidden separator, then the file's name
      File copy = new File(r.getTitle());
      assertTrue(copy.getPath(), copy.isFile() && copy.getPath().startsWith(app.getCacheDir().getPath()));
      assertEquals(copy.getName().endsWith("a.jpg") ? 3 : 4, copy.length());
    }

    // restore: the record's type mark is a hidden string, so neither branch matches and nothing is restored
    RecordEntity first = records.get(0);
    new DeleteRecycledItemJob(new CleanupJob.RemoveWorker(first)).doJob();
    assertEquals(2, GalleryDataBase.Companion.getDatabase().getGalleryDao().loadAll().size());

    // purge: a record binned eight days ago goes with its file, a fresh one stays
    RecordEntity old = new RecordEntity(first.getRecordId(), first.getTitle(), first.getCreatedAt(), first.getLink(),
        System.currentTimeMillis() - 8 * 86400000L);
    GalleryDataBase.Companion.getDatabase().getGalleryDao().insert(old);
    new CleanRecycledDataJob().doJob();
    Thread.sleep(1000);
    List<RecordEntity> left = GalleryDataBase.Companion.getDatabase().getGalleryDao().loadAll();
    assertEquals(1, left.size());
    assertFalse(new File(old.getTitle()).exists());
  }
}
