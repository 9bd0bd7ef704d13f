package cn.thwandroidcic.wvcctssonar;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The host's wallpaper store: keeps the picture set for each of home and lock screen. Stands in for Robolectric's
 * own WallpaperManager shadow, which names a class of a later Android than the SDK the tests run on and so cannot load.
 */
@Implements(WallpaperManager.class)
public class WallpaperSetShadow {
  static final Map<Integer, Bitmap> wallpapers = new HashMap<>();
  private static WallpaperManager instance;

  @Implementation
  protected static WallpaperManager getInstance(Context context) {
    if (instance == null) instance = Shadow.newInstanceOf(WallpaperManager.class);
    return instance;
  }

  @Implementation
  protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
    if ((which & WallpaperManager.FLAG_SYSTEM) != 0) wallpapers.put(WallpaperManager.FLAG_SYSTEM, bitmap);
    if ((which & WallpaperManager.FLAG_LOCK) != 0) wallpapers.put(WallpaperManager.FLAG_LOCK, bitmap);
    return 1;
  }
}
