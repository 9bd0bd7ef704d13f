/*
 * Fills a prompt from the activity-scoped flow controller when its handler is a MenuProvider, and
 * otherwise reports false to the dismiss callback. A finger hint goes over the action button once
 * the button has bounds, either at once or through FingerLayoutListener. onDestroyView removes the
 * hint, and a tap goes to DismissClickListener.
 */
package app.ui.scenes.prelaunch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ad.ui.CleanupHeaderBinding
import app.ads.callback.ActivityFlowController
import app.cache.model.StatusCallback
import app.codec.ByteStrings
import guard.text.TextDecoder
import app.component.AppComponentHolder.BaseBindingFragment
import app.news.popup.MenuProvider
import com.tz.gg.zz.utils.FingerHelper
import androidx.lifecycle.ViewModelProvider

class PreAppInstallFragment : BaseBindingFragment() {
    /**
     * Because it is scoped to the activity, other fragments of that activity that ask for the same
     * class get the same instance.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(ActivityFlowController::class.java) }
    val fingerHelper by lazy {
        val decode =  ByteStrings.decode(
            byteArrayOf(),
            75
        )
        val decode2 =  ByteStrings.decode(
            byteArrayOf(),
            254
        )
        FingerHelper(
            decode,
            decode2,
            true,
            this
        )
    }

    /**
     * Set only when the hint is shown, so it may still be null when it is passed to removeFinger.
     */
    var fingerHandle: View? = null
    /**
     * Every caller sets this to null right after invoking it, so each assignment fires at most
     * once.
     */
    var dismissCallback: StatusCallback<Fragment, Boolean>? = null

    companion object {
        init {
            // Decoded once when the class loads; the result is not used
            TextDecoder.decode(byteArrayOf(), 175)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding = CleanupHeaderBinding.inflate(inflater, parent, false)

    override fun onSceneEmpty() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFinger(fingerHandle)
    }

    override fun bindScene() {
        val scene = viewModel.handler
        if (scene !is MenuProvider) {
            dismissCallback?.onResult(this, false)
            dismissCallback = null
        } else {
            binding<CleanupHeaderBinding>().titleText.text = viewModel.handler.getCachedScene().title
            binding<CleanupHeaderBinding>().contentText.text = viewModel.handler.getCachedScene().content
            binding<CleanupHeaderBinding>().actionButton.text = viewModel.handler.getCachedScene().buttonText
            scene.selectedItem.get()?.let {
                binding<CleanupHeaderBinding>().appIcon.setImageDrawable(it.icon)
                binding<CleanupHeaderBinding>().appNameText.text = it.appName
            }

            // 最后添加手指提示
            val actionButton: View = binding<CleanupHeaderBinding>().actionButton
            // A view that is laid out with no pending layout has final bounds, so the hint can be
            // placed now; otherwise placement waits for the next layout.
            if (actionButton.isLaidOut && !actionButton.isLayoutRequested) {
                if (isVisible) {
                    fingerHandle = fingerHelper.showFinger(
                        binding<CleanupHeaderBinding>().rootLayout, binding<CleanupHeaderBinding>().actionButton, size = 130f
                    )
                }
            } else {
                actionButton.addOnLayoutChangeListener(FingerLayoutListener(this))
            }
        }

        // This is reached in both branches, so taps are handled even after the callback was told
        // false.
        binding<CleanupHeaderBinding>().actionButton.setOnClickListener(DismissClickListener(this))
    }
}
