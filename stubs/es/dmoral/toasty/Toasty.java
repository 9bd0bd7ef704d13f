// Stand-in for Toasty (es.dmoral.toasty), which no reachable registry serves: the shared settings that the
// app's own toast presenter reads and writes; the toast layout and drawables are in src/main/res.
package es.dmoral.toasty;

import android.graphics.Typeface;
import android.widget.Toast;

public final class Toasty {
    /** The typeface toasts start with. */
    public static final Typeface LOADED_TOAST_TYPEFACE = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static Typeface currentTypeface = LOADED_TOAST_TYPEFACE;
    /** Text size in sp. */
    public static int textSize = 16;
    /** Whether the icon is tinted with the text colour. */
    public static boolean tintIcon = true;
    /** When false, a new toast cancels the one shown last. */
    public static boolean allowQueue = true;
    public static Toast lastToast = null;

    private Toasty() {
    }
}
