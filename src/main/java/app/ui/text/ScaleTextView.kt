/*
 * A text view that hands text sizing to an AutoSizer bound to it. The view attaches the sizer when
 * it joins a window and detaches it when it leaves, except in the layout editor. It also switches
 * its typeface to bold while selected.
 */
package app.ui.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import sdk.core.internal.ui.text.TextScaler as AutoSizer

class ScaleTextView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {
    /** The Java call form of the default-argument constructor (its last argument is the mask of the defaults). */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, mask: Int) : this(context, attrs, defStyle)

    /**
     * The sizer is built during construction from the same attributes and style, so it already
     * exists before any attach or detach call reaches it.
     */
    @JvmField val autoSizer =
        AutoSizer(this, context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        // Attach and detach form a pair, and both are skipped in edit mode, so the sizer is never
        // started or stopped inside the layout editor.
        autoSizer.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) {
            return
        }
        autoSizer.detach()
    }


    fun setBaseTextSize(size: Float) {
        autoSizer.setBaseTextSize(size)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // Selecting applies the bold style on top of the current typeface, and deselecting
            // passes that typeface with the normal style.
            setTypeface(getTypeface(), Typeface.BOLD)
        } else {
            setTypeface(typeface, Typeface.NORMAL)
        }
    }

}
