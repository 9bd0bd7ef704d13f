package sdk.core.internal.ui.text

import sdk.core.internal.ui.R
import app.speed.ui.SpeedViewModel
import o0oo0ooO.o0oOo0O0.o0o000O0
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import ByteStrings.AdHelper.widget.text.TextAutoSizer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

public class TextScaler(
    textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TextAutoSizer(textView) {
    /** The scale, base size and unit, kept in [TextAutoSizer]'s fields. */
    public var scale: Float
        get() = sizeScale
        set(value) { sizeScale = value }

    public var baseTextSize: Float
        get() = textSize
        set(value) { textSize = value }

    public var scaleUnit: Int
        get() = textSizeUnit
        set(value) { textSizeUnit = value }

    public val sizeListener: Observer<Float>

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0)
        baseTextSize = a.getDimension(R.styleable.TextScale_android_textSize, 0f)
        scaleUnit = 0
        a.recycle()

        // Fall back to the view's own size when no usable size was styled.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }

        sizeListener = Observer<Float> { scaleRatio ->
            scale = scaleRatio
            textView.setTextSize(scaleUnit, baseTextSize * scale)
        }
    }

    public fun attach() {
        val act = textView.context
        val host: LifecycleOwner? = when (act) {
            is FragmentActivity -> act
            is ContextWrapper -> act.baseContext as? FragmentActivity
            else -> null
        }

        // Without a lifecycle owner the listener stays registered for good.
        if (host != null) {
            SpeedViewModel.getInstance().getScale().observe(host, sizeListener)
        } else {
            SpeedViewModel.getInstance().getScale().observeForever(sizeListener)
        }
    }

    /** Stops following the rate (the view left the window). */
    public fun detach() {
        SpeedViewModel.getInstance().getScale().removeObserver(sizeListener)
    }

    /** Sets the size (sp) that the rate scales. */
    @JvmName("applyBaseTextSize")
    public fun setBaseTextSize(size: Float) {
        baseTextSize = size
        scaleUnit = TypedValue.COMPLEX_UNIT_SP
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * scale)
    }

    private companion object {
        init {
            // Decoded at class load; the result is not kept.
            o0o000O0.oo0o00Oo(byteArrayOf(), 218)
        }
    }
}
