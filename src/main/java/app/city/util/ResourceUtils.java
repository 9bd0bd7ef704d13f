/*
 * Looks up a drawable or a colour by resource id through the context's Resources. An id that does
 * not exist makes Resources throw.
 */
package app.city.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils {
    public static Drawable getDrawable(Context context, int i) {
        return context.getResources().getDrawable(i);
    }

    public static int getColor(Context context, int i) {
        return context.getResources().getColor(i);
    }
}
