package cn.thwandroidcic.wvcctssonar;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import com.android.providers.media.MediaProvider;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The Android host's part of the start: external storage mounted, the MediaStore provider ("media", answering from
 * external storage), the files of -Dapp.storage=DIR copied into external storage, and the packages of
 * -Dapp.packages=SPEC installed. Tests may call start(dir, spec) with their own.
 * SPEC: comma-separated entries `name[:label[:size[:epochMillis]]]`; size in bytes, or with K/M/G (1024-based);
 * defaults from the name: label = its last part capitalized, size = 10..99 MB, install time = a day of 2024.
 * A package's size is the length of its sourceDir file (base.apk), as the app reads it; firstInstallTime and
 * lastUpdateTime are the given time. A missing DIR or a malformed entry is reported on stderr and skipped.
 */
final class Host {
  private Host() {}

  /** Sets the host up from the system properties app.storage and app.packages (either may be absent). */
  static void start() throws IOException {
    String dir = System.getProperty("app.storage", ""), packages = System.getProperty("app.packages", "");
    start(dir.isEmpty() ? null : new File(dir), packages.isEmpty() ? null : packages);
  }

  /**
   * Mounts external storage with its public folders (DCIM, Download, ...) inside it, as on Android, registers the
   * MediaStore provider, gives external storage a size (64 GB in 4 KB blocks, a quarter of them free), adds a back
   * camera with a flash unit ("0") and a front one ("1"), runs Lottie's loads on the main looper, then copies [storage]'s files and installs [packages] where given.
   */
  static void start(File storage, String packages) throws IOException {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 4194304, 4194304);
    Robolectric.setupContentProvider(MediaProvider.class, "media");
    camera("0");
    frontCamera("1");
    // Lottie loads on the main looper: a missing animation then always fails at the looper's next idle, never inside
    // the call that asked for it (which a fast background load would otherwise do)
    com.airbnb.lottie.LottieTask.EXECUTOR = command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);
    if (storage != null) storage(storage);
    if (packages != null) packages(packages);
  }

  /** Adds camera [id] to the host's CameraManager: facing back, with a flash unit (the torch), as a phone's. */
  static void camera(String id) {
    android.hardware.camera2.CameraCharacteristics c = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(c).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
    shadowOf(c).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.camera2.CameraManager.class)).addCamera(id, c);
  }

  /** Adds camera [id] to the host's CameraManager: facing front, without a flash unit, as a phone's selfie camera. */
  static void frontCamera(String id) {
    android.hardware.camera2.CameraCharacteristics c = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(c).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT);
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.camera2.CameraManager.class)).addCamera(id, c);
  }

  /** Copies [dir]'s files, keeping their relative paths and times, into external storage. */
  static void storage(File dir) throws IOException {
    if (!dir.isDirectory()) {
      System.err.println("Host: app.storage " + dir + " is not a directory; external storage left empty");
      return;
    }
    Path from = dir.toPath(), to = Environment.getExternalStorageDirectory().toPath();
    try (Stream<Path> files = Files.walk(from)) {
      for (Path f : (Iterable<Path>) files::iterator) {
        Path target = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(target);
        else Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    System.out.println("Host: external storage " + to + " holds the files of " + dir);
    android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    for (Uri table : new Uri[] {MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.getContentUri("external")}) {
      try (Cursor c = resolver.query(table, new String[] {"_display_name", "_size", "mime_type", "width", "height"},
          null, null, "_display_name")) {
        StringBuilder rows = new StringBuilder();
        while (c != null && c.moveToNext()) {
          rows.append(String.format(" %s(%d B, %s%s)", c.getString(0), c.getLong(1), c.getString(2),
              c.isNull(3) ? "" : ", " + c.getInt(3) + "x" + c.getInt(4)));
        }
        System.out.println("Host: MediaStore " + table + ":" + rows);
      }
    }
  }

  /** Installs the packages of [spec] (see the class comment). */
  static void packages(String spec) throws IOException {
    for (String entry : spec.split(",")) {
      entry = entry.trim();
      if (entry.isEmpty()) continue;
      String[] p = entry.split(":", -1);
      long size, time;
      try {
        if (p.length > 4 || !p[0].matches("[A-Za-z]\\w*(\\.[A-Za-z]\\w*)+")) throw new IllegalArgumentException();
        int h = p[0].hashCode() & 0x7fffffff;
        size = p.length > 2 && !p[2].isEmpty() ? bytes(p[2]) : (10 + h % 90) * 1024L * 1024;
        time = p.length > 3 && !p[3].isEmpty() ? Long.parseLong(p[3]) : 1704067200000L + (h % 365) * 86400000L;
        if (size < 0 || time < 0) throw new IllegalArgumentException();
      } catch (IllegalArgumentException e) {
        System.err.println("Host: app.packages entry '" + entry
            + "' is malformed (want package.name[:label[:size[:epochMillis]]]); skipped");
        continue;
      }
      String name = p[0], last = name.substring(name.lastIndexOf('.') + 1);
      String label = p.length > 1 && !p[1].isEmpty() ? p[1] : Character.toUpperCase(last.charAt(0)) + last.substring(1);
      File apk = new File(RuntimeEnvironment.getTempDirectory().create(name + "-app").toFile(), "base.apk");
      try (RandomAccessFile f = new RandomAccessFile(apk, "rw")) {
        f.setLength(size);
      }
      PackageInfo info = new PackageInfo();
      info.packageName = name;
      info.versionName = "1.0";
      info.firstInstallTime = info.lastUpdateTime = time;
      info.applicationInfo = new ApplicationInfo();
      info.applicationInfo.packageName = name;
      info.applicationInfo.nonLocalizedLabel = label;
      info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
      System.out.println("Host: installed " + name + " '" + label + "' " + size + " bytes, " + time);
    }
  }

  private static long bytes(String s) {
    char unit = Character.toUpperCase(s.charAt(s.length() - 1));
    int shift = unit == 'K' ? 10 : unit == 'M' ? 20 : unit == 'G' ? 30 : 0;
    return Long.parseLong(shift == 0 ? s : s.substring(0, s.length() - 1)) << shift;
  }
}
