package cn.thwandroidcic.wvcctssonar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import com.alibaba.android.arouter.launcher.ARouter;

final class Screens {
  /** Draws the activity's decor view into a bitmap and writes target/screenshots/NAME.png. */
  static File save(Activity activity, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screenshots");
    dir.mkdirs();
    File out = new File(dir, name + ".png");
    try (FileOutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    return out;
  }

  /** ARouter keeps static state; Robolectric gives each test a new Application: start over. */
  static void resetARouter() throws Exception {
    java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
    clear.setAccessible(true);
    clear.invoke(null);
    for (String cls : new String[] {"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
      Field f = Class.forName(cls).getDeclaredField("hasInit");
      f.setAccessible(true);
      f.setBoolean(null, false);
    }
  }

  /**
   * The App registers the hot-start tracker, whose stop hook stops at a hidden service name (HotStartAdTest):
   * tests of other jobs that send an activity to the background take it out first.
   */
  static void withoutHotStartTracker() {
    org.robolectric.RuntimeEnvironment.getApplication()
        .unregisterActivityLifecycleCallbacks(app.battery.ActivityLifecycleTracker.Companion.getInstance());
  }
}
