/*
 * Reacts to a LiveData-style boolean flag by showing the fragment's status text and marking the
 * test view model as testing, or hiding that text otherwise.
 */
package app.envelopetest.observer

import android.view.View
import androidx.lifecycle.Observer
import app.text.TextHelper
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

/**
 * 信封可见性观察者
 */
class EnvelopeVisibilityObserver<T>(private val fragment: EnvelopeTestFragment) : Observer<Any?> {
    /**
     * 可见性变化回调
     */
    override fun onChanged(t: Any?) {
        // A null or non-Boolean value makes this cast throw, so the observed source must emit
        // Boolean values.
        val isTesting = t as Boolean
        // The branch is chosen by TextHelper.checkBoolean applied to the flag together with fixed
        // arguments, not by the flag alone.
        if (TextHelper.checkBoolean(byteArrayOf(57, 77), 80, isTesting)) {
            // The testing flag is set before the status text is shown.
            fragment.testViewModel.testing = true
            Objects.requireNonNull(fragment)
            EnvelopeTestFragment.getBinding(fragment).includedBinding.statusText.visibility =
                View.VISIBLE
        } else if (EnvelopeTestFragment.getBinding(fragment).includedBinding.statusText
                .visibility == View.VISIBLE
        ) {
            // The text is hidden only when it is currently visible; INVISIBLE keeps its layout
            // space, unlike GONE.
            EnvelopeTestFragment.getBinding(fragment).includedBinding.statusText.visibility =
                View.INVISIBLE
        }
    }
}
