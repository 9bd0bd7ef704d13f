package cn.thwandroidcic.wvcctssonar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the start's host options put given files in external storage (through MediaStore) and given apps installed. */
@RunWith(RobolectricTestRunner.class)
public class HostOptionsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void startWithStorageAndPackagesShowsThemAsTheAppQueriesThem() throws Exception {
    File dir = tmp.newFolder("sd");
    for (String f : new String[] {"DCIM/Camera/a.jpg", "DCIM/Camera/b.png", "Movies/c.mp4", "Download/d.pdf"}) {
      File file = new File(dir, f);
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), new byte[f.length()]);
    }
    System.setProperty("app.storage", dir.getPath());
    System.setProperty("app.packages", "com.tencent.mm:WeChat:2M:1700000000000,org.example.notes");
    try {
      Host.start();
    } finally {
      System.clearProperty("app.storage");
      System.clearProperty("app.packages");
    }

    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    String[] projection = {"_id", "_data", "_display_name", "bucket_display_name"};
    List<String> images = names(resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
        "bucket_display_name = ?", new String[] {"Camera"}, "_display_name DESC"));
    assertEquals(List.of("b.png", "a.jpg"), images);
    assertEquals(List.of("c.mp4"), names(resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)));
    // a selection it cannot read (the app's are hidden) is answered unfiltered
    assertEquals(4, names(resolver.query(MediaStore.Files.getContentUri("external"), projection, "#91", null, null)).size());
    Cursor pdf = resolver.query(MediaStore.Files.getContentUri("external_primary"), projection, "mime_type = ?",
        new String[] {"application/pdf"}, null);
    assertTrue(pdf.moveToFirst());
    File pdfFile = new File(pdf.getString(1));
    assertTrue(pdfFile.getPath().endsWith("Download/d.pdf") && pdfFile.isFile());
    Uri item = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), pdf.getLong(0));
    assertEquals(1, resolver.delete(item, null, null));
    assertFalse(pdfFile.exists());

    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    PackageInfo wechat = null;
    int userApps = 0;
    for (PackageInfo p : pm.getInstalledPackages(0)) {
      if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || p.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) continue;
      userApps++;
      if (p.packageName.equals("com.tencent.mm")) wechat = p;
    }
    assertEquals(2, userApps);
    assertEquals("WeChat", wechat.applicationInfo.loadLabel(pm).toString());
    assertEquals(2L << 20, new File(wechat.applicationInfo.sourceDir).length());
    assertEquals(1700000000000L, wechat.firstInstallTime);
    assertEquals("Notes", pm.getApplicationLabel(pm.getApplicationInfo("org.example.notes", 0)).toString());
  }

  /** A missing storage folder and malformed package entries are skipped; the rest is set up. */
  @Test
  public void mistakenOptionsAreSkipped() throws Exception {
    Host.start(new File(tmp.getRoot(), "missing"), "com.good.app,not a package,com.bad.size:Bad:12X,com.bad.time:Bad:1K:x");
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    pm.getPackageInfo("com.good.app", 0);
    for (String bad : new String[] {"com.bad.size", "com.bad.time"}) {
      try {
        pm.getPackageInfo(bad, 0);
        throw new AssertionError(bad + " is installed");
      } catch (PackageManager.NameNotFoundException expected) {
      }
    }
  }

  private static List<String> names(Cursor c) {
    List<String> out = new ArrayList<>();
    while (c.moveToNext()) out.add(c.getString(c.getColumnIndexOrThrow("_display_name")));
    c.close();
    return out;
  }
}
