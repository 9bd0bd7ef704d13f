package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for Android's MediaStore provider (authority "media", com.android.providers.media.MediaProvider) on the
 * Robolectric host: its rows are the files under Environment.getExternalStorageDirectory(), looked at on each call.
 * Tables by extension: images/media, video/media, audio/media, and file (every file; documents by extension), on the
 * volumes "external" and "external_primary" ("internal" is empty, any other volume is not found, as on Android).
 * query honours projection (an unknown column reads null), a selection of `col op ?|literal` terms joined by AND/OR
 * (op: = != <> < <= > >= LIKE, IN (...), IS [NOT] NULL; no inner brackets; one it cannot parse, e.g. a hidden
 * string, is answered unfiltered) and a sort order
 * `col [ASC|DESC], ... [LIMIT n [OFFSET m]]` (one it cannot parse: by _id). delete removes the files and their rows
 * (an unparsable selection deletes nothing). openFile opens a row's file, also for writing. insert adds a file and
 * its row, update moves, renames or touches the files of its rows (see each).
 */
public class MediaProvider extends ContentProvider {
  private static final String TAG = "MediaProvider";
  static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "_size", "date_added", "date_modified",
      "datetaken", "mime_type", "media_type", "width", "height", "orientation", "duration", "bucket_id",
      "bucket_display_name", "relative_path", "volume_name"};
  private static final Map<String, String> MIME = new HashMap<>();
  /** The first extension of each type: the one a new file of that type gets. */
  private static final Map<String, String> EXTENSION = new HashMap<>();
  static {
    String[] m = {"jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif", "webp", "image/webp",
        "bmp", "image/bmp", "heic", "image/heic", "mp4", "video/mp4", "3gp", "video/3gpp", "mkv", "video/x-matroska",
        "webm", "video/webm", "avi", "video/avi", "mov", "video/quicktime", "mp3", "audio/mpeg", "m4a", "audio/mp4",
        "aac", "audio/aac", "wav", "audio/x-wav", "ogg", "audio/ogg", "flac", "audio/flac", "amr", "audio/amr",
        "pdf", "application/pdf", "txt", "text/plain", "doc", "application/msword",
        "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xls", "application/vnd.ms-excel", "xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "ppt", "application/vnd.ms-powerpoint",
        "pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "zip", "application/zip", "rar", "application/x-rar-compressed", "apk", "application/vnd.android.package-archive"};
    for (int i = 0; i < m.length; i += 2) {
      MIME.put(m[i], m[i + 1]);
      EXTENSION.putIfAbsent(m[i + 1], m[i]);
    }
  }

  /** Ids stay with their path for the provider's life, in the order the files were first seen. */
  private final Map<String, Long> ids = new HashMap<>();
  private long lastId;

  @Override public boolean onCreate() { return true; }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    List<Object[]> rows = rows(uri);
    List<Object[]> kept = filter(rows, selection, selectionArgs);
    if (kept == null) {
      Log.w(TAG, "selection not understood, answered unfiltered: " + selection);
      kept = rows;
    }
    kept = sort(kept, sortOrder);
    String[] cols = projection == null || projection.length == 0 ? COLUMNS : projection;
    MatrixCursor cursor = new MatrixCursor(cols, kept.size());
    for (Object[] row : kept) {
      Object[] out = new Object[cols.length];
      for (int i = 0; i < cols.length; i++) {
        int c = column(cols[i]);
        out[i] = c < 0 ? null : row[c];
      }
      cursor.addRow(out);
    }
    cursor.setNotificationUri(getContext().getContentResolver(), uri);
    return cursor;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    List<Object[]> gone = filter(rows(uri), selection, selectionArgs);
    if (gone == null) return 0;
    int n = 0;
    for (Object[] row : gone) {
      File f = new File((String) row[1]);
      if (f.delete() || !f.exists()) { ids.remove(f.getPath()); n++; }
    }
    if (n > 0) getContext().getContentResolver().notifyChange(uri, null);
    return n;
  }

  @Override
  public String getType(Uri uri) {
    List<Object[]> rows = rows(uri);
    return rows.size() == 1 && uri.getLastPathSegment().matches("\\d+") ? (String) rows.get(0)[8] : null;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    List<Object[]> rows = rows(uri);
    if (rows.size() != 1 || !uri.getLastPathSegment().matches("\\d+")) throw new FileNotFoundException(uri.toString());
    return ParcelFileDescriptor.open(new File((String) rows.get(0)[1]), ParcelFileDescriptor.parseMode(mode));
  }

  /**
   * Adds a row and its (empty) file: at `_data` when given, else `relative_path`/`_display_name`; a missing folder is
   * the table's default one (Pictures, Movies, Music, Download), a missing name the time in ms with the extension of
   * `mime_type` or of the table's default type, a taken name gets " (n)" as on Android.
   */
  @Override
  public Uri insert(Uri uri, ContentValues values) {
    List<String> seg = uri.getPathSegments();
    int kind = kind(seg);
    if (kind < 0 || seg.size() != tableSize(kind) || seg.get(0).equals("internal")) return null;
    File root = Environment.getExternalStorageDirectory();
    String data = values == null ? null : values.getAsString("_data");
    String name = values == null ? null : values.getAsString("_display_name");
    String folder = values == null ? null : values.getAsString("relative_path");
    String mime = values == null ? null : values.getAsString("mime_type");
    File file;
    if (data != null) file = new File(data);
    else {
      if (folder == null) folder = DEFAULT_FOLDER[kind];
      if (name == null) name = String.valueOf(System.currentTimeMillis());
      if (name.indexOf('.') < 0) {
        String ext = EXTENSION.get(mime != null ? mime : DEFAULT_MIME[kind]);
        if (ext != null) name += "." + ext;
      }
      file = new File(new File(root, folder), name);
      int dot = name.lastIndexOf('.');
      for (int n = 1; file.exists(); n++) {
        file = new File(file.getParentFile(), dot < 0 ? name + " (" + n + ")" : name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
      }
    }
    try {
      file.getParentFile().mkdirs();
      if (!file.createNewFile() && !file.isFile()) return null;
    } catch (IOException e) {
      Log.w(TAG, "insert: cannot create " + file, e);
      return null;
    }
    long id = ++lastId;
    ids.put(file.getPath(), id);
    Uri row = ContentUris.withAppendedId(uri, id);
    getContext().getContentResolver().notifyChange(row, null);
    return row;
  }

  /**
   * Changes the readable columns of the rows that the selection keeps: `_data`, `relative_path` and `_display_name`
   * move or rename the file (its id stays), `date_modified` (seconds) sets its time; other columns are not kept.
   */
  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    List<Object[]> kept = filter(rows(uri), selection, selectionArgs);
    if (kept == null) return 0;
    File root = Environment.getExternalStorageDirectory();
    String data = values.getAsString("_data"), folder = values.getAsString("relative_path");
    String name = values.getAsString("_display_name");
    Long modified = values.getAsLong("date_modified");
    for (Object[] row : kept) {
      File from = new File((String) row[1]), to = from;
      if (data != null) to = new File(data);
      else {
        if (folder != null) to = new File(new File(root, folder), to.getName());
        if (name != null) to = new File(to.getParentFile(), name);
      }
      if (!to.equals(from)) {
        to.getParentFile().mkdirs();
        if (!from.renameTo(to)) continue;
        ids.put(to.getPath(), ids.remove(from.getPath()));
      }
      if (modified != null) to.setLastModified(modified * 1000);
    }
    if (!kept.isEmpty()) getContext().getContentResolver().notifyChange(uri, null);
    return kept.size();
  }

  private static final String[] DEFAULT_FOLDER = {"Download", "Pictures", "Music", "Movies"};
  private static final String[] DEFAULT_MIME = {null, "image/jpeg", "audio/mpeg", "video/mp4"};

  /** The table that the path [seg] names (media_type: 0 any file, 1 images, 2 audio, 3 video), -1 for none. */
  private static int kind(List<String> seg) {
    if (seg.size() >= 2 && seg.get(1).equals("file")) return 0;
    if (seg.size() < 3 || !seg.get(2).equals("media")) return -1;
    return seg.get(1).equals("images") ? 1 : seg.get(1).equals("audio") ? 2 : seg.get(1).equals("video") ? 3 : -1;
  }

  /** How many path segments name a table of [kind] (VOLUME/file or VOLUME/TABLE/media); a row's id follows. */
  private static int tableSize(int kind) {
    return kind == 0 ? 2 : 3;
  }

  /** The rows of the table (or the one row) that [uri] names: content://media/VOLUME/TABLE/media[/ID] or /file[/ID]. */
  private List<Object[]> rows(Uri uri) {
    List<String> seg = uri.getPathSegments();
    if (seg.isEmpty()) throw new IllegalArgumentException("Unknown URL " + uri);
    String volume = seg.get(0);
    if (!volume.equals("external") && !volume.equals("external_primary") && !volume.equals("internal")) {
      throw new IllegalArgumentException("Volume " + volume + " not found");
    }
    int kind = kind(seg);
    int idAt = tableSize(kind);
    if (kind < 0 || seg.size() > idAt + 1) throw new UnsupportedOperationException("Unknown URL " + uri);
    Long only = seg.size() == idAt + 1 ? Long.valueOf(seg.get(idAt)) : null;
    List<Object[]> rows = new ArrayList<>();
    if (volume.equals("internal")) return rows;
    File root = Environment.getExternalStorageDirectory();
    List<File> files = new ArrayList<>();
    walk(root, files);
    Map<String, Long> seen = new HashMap<>();
    for (File f : files) {
      Long id = ids.get(f.getPath());
      if (id == null) ids.put(f.getPath(), id = ++lastId);
      seen.put(f.getPath(), id);
      if (only != null && !only.equals(id)) continue;
      Object[] row = row(root, f, id);
      if (kind == 0 || kind == (Integer) row[9]) rows.add(row);
    }
    ids.keySet().retainAll(seen.keySet());
    rows.sort(Comparator.comparingLong(r -> (Long) r[0]));
    return rows;
  }

  private static void walk(File dir, List<File> out) {
    File[] list = dir.listFiles();
    if (list == null) return;
    Arrays.sort(list);
    for (File f : list) {
      if (f.isDirectory()) walk(f, out);
      else out.add(f);
    }
  }

  private static Object[] row(File root, File f, long id) {
    String name = f.getName();
    int dot = name.lastIndexOf('.');
    String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    String mime = MIME.get(ext);
    int type = mime == null ? 0 : mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2
        : mime.startsWith("video/") ? 3 : 6;
    Integer width = null, height = null;
    if (type == 1) {
      BitmapFactory.Options o = new BitmapFactory.Options();
      o.inJustDecodeBounds = true;
      try (InputStream in = new BufferedInputStream(new FileInputStream(f))) {
        BitmapFactory.decodeStream(in, null, o);
      } catch (IOException ignored) {
      }
      if (o.outWidth > 0) { width = o.outWidth; height = o.outHeight; }
    }
    File parent = f.getParentFile();
    String rel = root.toURI().relativize(parent.toURI()).getPath();
    long modified = f.lastModified();
    return new Object[] {id, f.getPath(), name, dot < 0 ? name : name.substring(0, dot), f.length(), modified / 1000,
        modified / 1000, modified, mime, type, width, height, type == 1 ? 0 : null, type == 2 || type == 3 ? 0L : null,
        (long) parent.getPath().toLowerCase(Locale.ROOT).hashCode(), parent.equals(root) ? null : parent.getName(),
        rel, "external_primary"};
  }

  private static int column(String name) {
    for (int i = 0; i < COLUMNS.length; i++) if (COLUMNS[i].equalsIgnoreCase(name.trim())) return i;
    return -1;
  }

  private static final Pattern TERM = Pattern.compile(
      "\\s*(\\w+)\\s*(?:(=|==|!=|<>|<=|>=|<|>|(?i:not\\s+like|like))\\s*(\\?|-?\\d+|'[^']*')"
          + "|(?i:(not\\s+)?in)\\s*\\(([^)]*)\\)|(?i:is\\s+(not\\s+)?null))\\s*((?i:and|or)\\b|$)");

  /** The rows that [selection] keeps, or null when it cannot be parsed (or names an unknown column). */
  private static List<Object[]> filter(List<Object[]> rows, String selection, String[] args) {
    if (selection == null || selection.trim().isEmpty()) return rows;
    selection = selection.trim();
    if (selection.matches("\\([^()]*(\\([^()]*\\)[^()]*)*\\)")) selection = selection.substring(1, selection.length() - 1);
    List<List<Object[]>> ors = new ArrayList<>(); // each: {column, op, values...} terms ANDed
    List<Object[]> and = new ArrayList<>();
    ors.add(and);
    int[] arg = {0};
    Matcher m = TERM.matcher(selection);
    int at = 0;
    while (at < selection.length()) {
      if (!m.region(at, selection.length()).lookingAt()) return null;
      int c = column(m.group(1));
      if (c < 0) return null;
      List<Object> values = new ArrayList<>();
      String op;
      if (m.group(2) != null) {
        op = m.group(2).toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
        values.add(value(m.group(3), args, arg));
      } else if (m.group(5) != null) {
        op = m.group(4) == null ? "in" : "not in";
        for (String v : m.group(5).split(",")) values.add(value(v.trim(), args, arg));
      } else op = m.group(6) == null ? "is null" : "is not null";
      if (values.contains(null)) return null;
      and.add(new Object[] {c, op, values});
      at = m.end();
      if (at == selection.length() && !m.group(7).isEmpty()) return null;
      if ("or".equalsIgnoreCase(m.group(7))) { and = new ArrayList<>(); ors.add(and); }
    }
    List<Object[]> kept = new ArrayList<>();
    for (Object[] row : rows) {
      for (List<Object[]> terms : ors) {
        boolean all = true;
        for (Object[] t : terms) all &= test(row[(Integer) t[0]], (String) t[1], (List<?>) t[2]);
        if (all) { kept.add(row); break; }
      }
    }
    return kept;
  }

  private static String value(String token, String[] args, int[] arg) {
    if (token.equals("?")) return args != null && arg[0] < args.length ? args[arg[0]++] : null;
    return token.startsWith("'") ? token.substring(1, token.length() - 1) : token;
  }

  private static boolean test(Object cell, String op, List<?> values) {
    if (op.equals("is null")) return cell == null;
    if (op.equals("is not null")) return cell != null;
    if (cell == null) return false;
    if (op.endsWith("in")) {
      boolean in = false;
      for (Object v : values) in |= compare(cell, (String) v) == 0;
      return in == op.equals("in");
    }
    String v = (String) values.get(0);
    if (op.endsWith("like")) {
      String regex = ("\\Q" + v + "\\E").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
      boolean like = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(cell.toString()).matches();
      return like == op.equals("like");
    }
    int r = compare(cell, v);
    switch (op) {
      case "=": case "==": return r == 0;
      case "!=": case "<>": return r != 0;
      case "<": return r < 0;
      case "<=": return r <= 0;
      case ">": return r > 0;
      default: return r >= 0;
    }
  }

  private static int compare(Object cell, String v) {
    if (cell instanceof Number) {
      try {
        return Double.compare(((Number) cell).doubleValue(), Double.parseDouble(v));
      } catch (NumberFormatException e) {
        return -1;
      }
    }
    return cell.toString().compareTo(v);
  }

  private static final Pattern ORDER = Pattern.compile(
      "(?i)\\s*((?:\\w+(?:\\s+(?:asc|desc))?\\s*,\\s*)*\\w+(?:\\s+(?:asc|desc))?)?\\s*(?:limit\\s+(\\d+)(?:\\s+offset\\s+(\\d+))?)?\\s*");

  /** [rows] in [sortOrder]; by _id when it is empty or cannot be parsed. */
  @SuppressWarnings("unchecked")
  private static List<Object[]> sort(List<Object[]> rows, String sortOrder) {
    Matcher m = ORDER.matcher(sortOrder == null ? "" : sortOrder);
    if (!m.matches()) {
      Log.w(TAG, "sort order not understood, sorted by _id: " + sortOrder);
      return rows;
    }
    List<Object[]> out = new ArrayList<>(rows);
    if (m.group(1) != null) {
      Comparator<Object[]> by = null;
      for (String part : m.group(1).split(",")) {
        String[] w = part.trim().split("\\s+");
        int c = column(w[0]);
        if (c < 0) {
          Log.w(TAG, "sort order not understood, sorted by _id: " + sortOrder);
          return rows;
        }
        Comparator<Object[]> one = (a, b) -> a[c] == null ? (b[c] == null ? 0 : -1) : b[c] == null ? 1
            : ((Comparable<Object>) a[c]).compareTo(b[c]);
        if (w.length > 1 && w[1].equalsIgnoreCase("desc")) one = one.reversed();
        by = by == null ? one : by.thenComparing(one);
      }
      out.sort(by);
    }
    int offset = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
    int limit = m.group(2) == null ? Integer.MAX_VALUE : Integer.parseInt(m.group(2));
    return out.subList(Math.min(offset, out.size()), (int) Math.min(out.size(), (long) offset + limit));
  }
}
