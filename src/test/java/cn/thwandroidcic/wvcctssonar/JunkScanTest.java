package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteException;
import app.cache.junk.AppPackageIndex;
import app.cache.model.CacheEntry;
import app.cache.store.CacheManager;
import app.catalog.model.BookRecord;
import app.junk.scan2.DocumentScanner;
import app.junk.scan2.LegacyTaskRunner;
import app.storage.cache.FileStorage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the per-app junk scan (PackageCleanAction / InstalledAppsCleanAction): rule rows of the junk-rule database,
 * grouped per package, then the package folders on storage sized by the scanner of the API level.
 */
@RunWith(RobolectricTestRunner.class)
public class JunkScanTest {
  private static BookRecord rule(String pkg, String label, String path) {
    return new BookRecord(0L, pkg, label, 1, 0, "", path, "", 1);
  }

  /** The scan asks the rule database first; its query is a hidden string, so the scan stops there. */
  @Test
  public void junkScanStopsAtTheRuleQuery() {
    try {
      CacheManager.Companion.getInstance().queryEntries(Collections.singletonList("com.tencent.mm"));
      fail("the rule query's SQL is hidden");
    } catch (SQLiteException expected) {
      // the DAO's SQL is the decoder's token: SQLite rejects it
    }
  }

  /** Rules are grouped per package under a header row; an installed package without rules still gets its header,
   *  with the label the package manager gives; a rule naming the package folder itself is left out. */
  @Test
  public void rulesAreGroupedPerPackageWithAHeader() throws Exception {
    Host.start(null, "com.tencent.mm:WeChat,com.example.notes:Notes");
    String wx = "com.tencent.mm";
    List<BookRecord> rules = Arrays.asList(
        rule(wx, "WeChat", "tencent/MicroMsg/cache"),
        rule(wx, "WeChat", "tencent/MicroMsg/xlog"),
        rule(wx, "WeChat", FileStorage.INSTANCE.getNamedDirectory(wx)));
    Map<String, List<BookRecord>> grouped =
        AppPackageIndex.groupByPackage(Arrays.asList(wx, "com.example.notes"), rules);

    assertEquals(2, grouped.size());
    List<BookRecord> wxRows = grouped.get(wx);
    assertEquals(3, wxRows.size());
    assertEquals("WeChat", wxRows.get(0).getAuthor());
    assertEquals("tencent/MicroMsg/cache", wxRows.get(1).getIsbn());
    assertEquals("tencent/MicroMsg/xlog", wxRows.get(2).getIsbn());
    List<BookRecord> notes = grouped.get("com.example.notes");
    assertEquals(1, notes.size());
    assertEquals("Notes", notes.get(0).getAuthor());
  }

  /** Both scanners stop before storage: the legacy one at the hidden mounted-state text, the SAF one at the hidden
   *  key of the granted folder; the junk made on storage is left as it is and nothing is reported. */
  @Test
  public void scannersStopAtTheHiddenStorageNames() throws Exception {
    File dir = Files.createTempDirectory("junk").toFile();
    File cache = new File(dir, "tencent/MicroMsg/cache");
    assertTrue(cache.mkdirs());
    Files.write(new File(cache, "a.tmp").toPath(), new byte[2048]);
    Host.start(dir, "com.tencent.mm:WeChat");
    Map<String, List<BookRecord>> rules =
        Collections.singletonMap("com.tencent.mm", Collections.singletonList(rule("com.tencent.mm", "WeChat", "tencent/MicroMsg/cache")));
    List<CacheEntry> found = new ArrayList<>();

    new LegacyTaskRunner().scan(rules, 1, found::add);
    new DocumentScanner().scan(rules, 1, found::add);
    assertEquals(0, found.size());
    assertEquals("", FileStorage.INSTANCE.getExternalStoragePath());
  }
}
