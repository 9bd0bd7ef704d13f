/*
 * Observes a list and toggles the clean and share buttons of the fragment's binding: an empty list
 * disables both and dims them to half opacity, while a non-empty list enables them at full
 * opacity.
 */
package app.cart.ui

import androidx.lifecycle.Observer
import app.text.TextHelper
import com.vellafen.module.cyleLor.VideoCleanFragment

class EmptyStateObserver<T>(val fragment: VideoCleanFragment) : Observer<T>
{
    override fun onChanged(data: T) {
        // The observed value must be a List; the cast fails at runtime for any other type.
        data as List<T>
        if (data.isEmpty()) {
            VideoCleanFragment.requireBinding(this.fragment).cleanButton.isClickable = false
            TextHelper.setViewAlpha(byteArrayOf(), 177, VideoCleanFragment.requireBinding(this.fragment).cleanButton, 0.5f)
            VideoCleanFragment.requireBinding(this.fragment).shareButton.isClickable = false
            TextHelper.setViewAlpha(byteArrayOf(), 38, VideoCleanFragment.requireBinding(this.fragment).shareButton, 0.5f)
        } else {
            VideoCleanFragment.requireBinding(this.fragment).cleanButton.isClickable = true
            TextHelper.setViewAlpha(byteArrayOf(), 48, VideoCleanFragment.requireBinding(this.fragment).cleanButton, 1.0f)
            VideoCleanFragment.requireBinding(this.fragment).shareButton.isClickable = true
            TextHelper.setViewAlpha(byteArrayOf(), 66, VideoCleanFragment.requireBinding(this.fragment).shareButton, 1.0f)
        }

    }
}
