/*
 * Scales the text of every TextView under a content view by the speed value from SpeedViewModel.
 * append records each TextView's current pixel size in viewSizes, applies the current speed and
 * registers an AttachListener. That listener observes the speed LiveData while the view is
 * attached. The shared observer multiplies each recorded size by the new scale and reports it
 * through the optional Listener.
 */
package app.ui.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.speed.ui.SpeedViewModel
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

class TextSizeScaler {
    val viewSizes = LinkedHashMap<View, Float>()
    var attachCallback: AttachListener? = null
    var scaleValue = 1.0f
    // Applies a new scale to the recorded original size of every TextView
    val observer = Observer<Float> { incomingScaleValue ->
        if (scaleValue != incomingScaleValue) {
            scaleValue = incomingScaleValue
            viewSizes.forEach { (view, originalTextSize) ->
                (view as? TextView)?.let { textView ->
                    val scaledTextSize = originalTextSize * scaleValue
                    // Sizes are set in pixels because View.textSize recorded them in pixels.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize)
                    scaler?.onTextScaled(textView, scaledTextSize)
                }
            }
            scaler?.onScaleChanged()
        }
    }
    var scaler: Listener? = null
    var normalViewDepth = 0
    fun attach(view: View) = append(view)

    fun append(activityContentView: View) {
        // Only the first append records sizes, because the top-level recordViews call raises
        // normalViewDepth.
        if (normalViewDepth <= 0) recordViews(activityContentView, false)
        val speed = SpeedViewModel.getInstance().speed.value ?: 1.0f
        // Applies the current speed at once. For example, speed 1.5 turns a recorded 20px into
        // 30px; a speed equal to scaleValue changes nothing.
        observer.onChanged(speed)
        if (attachCallback?.viewRef?.get() != activityContentView) {
            val callback = AttachListener(activityContentView)
            attachCallback = callback
            activityContentView.addOnAttachStateChangeListener(callback)
            // An already attached view gets no attach callback, so it is invoked by hand.
            if (activityContentView.isAttachedToWindow) {
                callback.onViewAttachedToWindow(activityContentView)
            }
        }
    }

    // Records the original text size of every TextView in the hierarchy
    fun recordViews(view: View, ignoreChildren: Boolean) {
        if (!ignoreChildren) normalViewDepth++
        if (view is ViewGroup) {
            (0 until view.childCount).forEach {
                recordViews(view.getChildAt(it), true)
            }
        } else if (view is TextView) {
            viewSizes[view] = view.textSize
            view.id
        }
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef: WeakReference<View> = WeakReference(view)

        override fun onViewAttachedToWindow(view: View) {
            val observe = observer

            // Observing with a FragmentActivity host ties the subscription to its lifecycle.
            val host: LifecycleOwner? = when (val context = view.context) {
                is FragmentActivity -> context
                is ContextWrapper -> context.baseContext as? FragmentActivity
                else -> null
            }

            // Without a host, the observer stays until detach removes it.
            if (host != null) SpeedViewModel.getInstance().speed.observe(host, observe)
            else SpeedViewModel.getInstance().speed.observeForever(observe)
        }

        override fun onViewDetachedFromWindow(view: View) {
            val observe = observer

            SpeedViewModel.getInstance().speed.removeObserver(observe)
        }
    }


    /**
     * onTextScaled runs for each rescaled TextView, then onScaleChanged runs once per change.
     */
    interface Listener {

        fun onTextScaled(textView: TextView, textSize: Float)

        fun onScaleChanged()

    }

}
