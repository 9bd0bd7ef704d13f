/*
 * Shows the fragment's statusText while the observed value counts as true, and hides it otherwise.
 */
package app.networktest.coroutine

import android.view.View
import androidx.lifecycle.Observer
import app.text.TextHelper

class ResultVisibilityObserver<T>(val binding: NetworkTestFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val boolean = value as Boolean?;
        if (TextHelper.isTrue(byteArrayOf(-89, -45), 206, boolean)) {
            binding.dataBinding.contentBinding.statusText.visibility = View.VISIBLE;
        } else if (binding.dataBinding.contentBinding.statusText.visibility == View.VISIBLE) {
            binding.dataBinding.contentBinding.statusText.visibility = View.INVISIBLE;
        }
    }
}
