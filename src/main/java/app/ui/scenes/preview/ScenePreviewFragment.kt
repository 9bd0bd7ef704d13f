/*
 * Shows a pop-up with an icon, title, description and action button, all taken from the
 * activity-scoped view model's handler config. bindContent fills the views and attaches a finger
 * hint to the button, either right away or later through LayoutReadyListener. It also sets
 * LogClickListener for taps and starts a coroutine that reports the consent state after the
 * session's delay. Whichever of the tap or the delay runs first calls dismissCallback and then
 * nulls it, so the later path skips the call.
 */
package app.ui.scenes.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.ui.databinding.SelectFragment
import app.ads.callback.ActivityFlowController
import app.base.AppComponentHolder
import app.cache.model.StatusCallback
import app.codec.ByteStrings
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenePreviewFragment : AppComponentHolder.BaseBindingFragment<SelectFragment>() {
    companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 218)
        }

        /**
         * The callback must be set here, before the fragment is shown, because neither the tap nor
         * the delay reports a result without it.
         */
        fun newInstance(dismissCallback: StatusCallback<Fragment, Boolean>): ScenePreviewFragment {
            return ScenePreviewFragment().also { it.dismissCallback = dismissCallback }
        }

        /** The pop-ups' name of [newInstance]. */
        fun createPreview(dismissCallback: StatusCallback<Fragment, Boolean>) = newInstance(dismissCallback)
    }

    /**
     * Scoped to the activity, so this fragment shares the flow controller and its handler with its
     * host.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(ActivityFlowController::class.java) }
    var dismissCallback: StatusCallback<Fragment, Boolean>? = null
    val fingerHelper by lazy { FingerHelper(ByteStrings.decode(byteArrayOf(), 88), ByteStrings.decode(byteArrayOf(), 77), true, this) }
    var fingerView: View? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): SelectFragment {
        return SelectFragment.inflate(inflater, group, false)
    }

    override fun onPrepared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the hint view that was attached either in bindContent or by LayoutReadyListener.
        fingerHelper.detach(fingerView)
    }

    override fun bindContent() {
        binding.ivIcon.setImageResource(viewModel.getHandler().getIconRes())
        binding.tvTitle.setText(viewModel.getHandler().getConfig().title)
        binding.tvDescription.setText(viewModel.getHandler().getConfig().description)
        binding.btnAction.text = viewModel.getHandler().getConfig().buttonText
        // Show the finger hint once the button has been laid out.
        if (binding.btnAction.isLaidOut && !binding.btnAction.isLayoutRequested) {
            if (isVisible) {
                fingerView = fingerHelper.attach(binding.clContainer, binding.btnAction, size = 130f)
            }
        } else {
            binding.btnAction.addOnLayoutChangeListener(LayoutReadyListener(this))
        }
        binding.btnAction.setOnClickListener(LogClickListener(this))
        fragmentScope.launch {
            // delaySeconds is in seconds, so a value of 3 gives a 3000 ms wait before the
            // automatic report.
            delay(viewModel.getSession().delaySeconds * 1000L)
            val consentState = this@ScenePreviewFragment.viewModel.getHandler().getConfig().consentState
            dismissCallback?.onResult(
                this@ScenePreviewFragment,
                consentState
            )
            dismissCallback = null
        }
    }
}
