package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import app.apk.scan.ApkScanner;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: APK scan (J8). ApkScanner walks external storage for files with the APK suffix; that suffix is a hidden
 * string, so the scan of a storage holding APKs lists none. Rule it rests on: the walk descends folders and keeps
 * the files whose names end with the suffix, ignoring case.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkScanTest {
  @Test
  public void apkScanWalksStorageBySuffix() throws Exception {
    File storage = Files.createTempDirectory("apks").toFile();
    new File(storage, "Download/games").mkdirs();
    Files.write(new File(storage, "Download/notes.apk").toPath(), new byte[] {1});
    Files.write(new File(storage, "Download/games/Chess.APK").toPath(), new byte[] {1, 2});
    Files.write(new File(storage, "Download/readme.txt").toPath(), new byte[] {3});
    Host.start(storage, null);

    assertTrue("the suffix is hidden: no file matches it", ApkScanner.INSTANCE.listApks().isEmpty());

    List<File> found = new ArrayList<>();
    ApkScanner.INSTANCE.collectFiles(found, Environment.getExternalStorageDirectory(), new ApkScanner.SuffixFilter(".apk"));
    List<String> names = new ArrayList<>();
    for (File f : found) names.add(f.getName());
    java.util.Collections.sort(names);
    assertEquals(java.util.Arrays.asList("Chess.APK", "notes.apk"), names);
  }
}
