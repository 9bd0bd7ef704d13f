/*
 * Drives the home header from clean-state updates. Each value is treated as a CleanUiState,
 * recorded on the fragment, and routed by its mode. Mode 105 hands the items to the fragment's
 * result display. Modes 100 and 101 show the clean layout with summary text and a spinning icon.
 * Mode 102 rebuilds the item batch in a coroutine and feeds it back in as mode 101, and any other
 * mode resets the header. The fragment's binding, animator, oldState and mode fields are shared
 * state read and written here.
 */
package app.home.clean

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.context.appResources
import app.home.R
import app.storage.cache.ScopeHelper
import app.storage.clean.CleanUiState
import app.cache.model.PageBatch
import app.codec.bytes.ByteStringDecoder
import com.vellafen.baselib.view.anim.RotationAnimator
import app.base.format.FileSizeFormatter
import kotlinx.coroutines.delay

class CleanStateObserver<T>(val fragment: HomeHeaderFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Any value that is not a CleanUiState throws ClassCastException here, despite the generic
        // T.
        val newState = value as CleanUiState
        // These are recorded before the branch, so the mode 101 call made from the 102 branch
        // overwrites them with the rebuilt state.
        fragment.oldState = newState
        fragment.mode = newState.mode
        when (newState.mode) {
            105 -> {
                HomeHeaderFragment.showCleanResult(fragment, newState.items)
            }

            100, 101 -> {
                val items = newState.items
                fragment.binding.apply {
                    cleanLayout.visibility = View.VISIBLE
                    cleanView.visibility = View.GONE
                    resultLayout.visibility = View.VISIBLE
                    resultText.visibility = View.VISIBLE
                    clearIcon.background = appResources().getDrawable(R.drawable.img_home_clear_rotating, null)
                    clearIcon.visibility = View.VISIBLE

                        resultText.text = ByteStringDecoder.decode(byteArrayOf(), 217)
                        // A null batch falls back to timestamp 0 for both the formatted time and
                        // the formatted date.
                        sizeText.text = FileSizeFormatter.formatTime(items?.timestamp ?: 0L)
                        timeText.text = FileSizeFormatter.formatDate(items?.timestamp ?: 0L)

                        actionButton.text = ByteStringDecoder.decode(byteArrayOf(), 62)
                        actionButton.setTextColor(Color.WHITE)
                        actionButton.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_header_btn)

                    sizeText.setTextColor(Color.BLACK)
                    timeText.setTextColor(Color.BLACK)

                    // Rotate the clear icon; reuse the animator once it exists
                    val animator = fragment.animator
                    // The animator is created once, bound to the view lifecycle, turning the icon
                    // from 0 to 360 degrees over 2000 ms. Later updates only restart it when it
                    // has stopped, so a spin that is already running is left alone.
                    if (animator == null) {
                        fragment.animator = RotationAnimator(
                            fragment.viewLifecycleOwner.lifecycle,
                            clearIcon,
                            2000L,
                            0f,
                            360f
                        ).apply {
                            start()
                        }
                    } else if (!animator.animator.isRunning) {
                        animator.start()
                    }
                }
            }
            102 -> {
                ScopeHelper.launch {
                    val original = newState.items
                    // Accessible items are placed ahead of sandbox items, and items with neither
                    // flag are dropped. With 2 sandbox and 3 accessible items, all holds 5,
                    // totalCount is 5 and totalSize is the sum of their sizes.
                    val items = original?.items.orEmpty().filter {
                        it.path.sandbox
                    }
                    val accessible = original?.items.orEmpty().filter {
                        it.path.accessibility
                    }
                    val all = accessible + items
                    delay(1L)

                    val finished = CleanUiState(
                        mode = 101,
                        items = PageBatch(
                            items = all,
                            timestamp = original?.timestamp ?: 0L,
                            totalSize = all.sumOf { last -> last.size },
                            totalCount = all.size,
                        )
                    )
                    // This calls onChanged directly rather than through the observed source, so
                    // the fragment is updated from inside this coroutine with the mode 101 state.
                    @Suppress("UNCHECKED_CAST")
                    onChanged(finished as T)
                }
            }
            else -> {
                fragment.resetHeader()
            }
        }
    }
}
