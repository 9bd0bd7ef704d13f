package ByteStrings.AdHelper.widget.text;

import android.widget.TextView;

/**
 * A text view's size that follows the app's text scale, in the field names the news tabs read: the base size
 * ({@link #textSize}, in unit {@link #textSizeUnit}) and the scale in force ({@link #sizeScale}).
 * {@link sdk.core.internal.ui.text.TextScaler} is this sizer.
 */
public abstract class TextAutoSizer {
    public final TextView textView;
    public float textSize = 1f;
    public int textSizeUnit = 0;
    public float sizeScale = 1.0f;

    protected TextAutoSizer(TextView textView) {
        this.textView = textView;
    }
}
