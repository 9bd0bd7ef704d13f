/*
 * Provides a base dialog whose content is a data-binding layout built by subclasses in
 * createBinding. createRootView makes the dialog non-cancelable, stops outside-touch dismissal and
 * installs BackKeyListener before storing the binding. onStart dims what lies behind the dialog,
 * and show opens it only when both gates in show pass; otherwise the call does nothing.
 */
package ad.reward.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.network.update.NetworkUpdateScheduler
import app.meter.gauge.Gauge
import app.base.common.lib.core.util.DialogSizeConfig
import com.base.sdk.core.ui.AdDialogFragment

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : AdDialogFragment() {
    /**
     * Set only in createRootView, so reading it or calling requireBinding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun getDialogBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun createRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
        binding = createBinding(inflater, container)
        return binding
    }

    fun requireBinding() = binding
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    override fun clearResources() {
        // 清理特定资源可以在这里实现
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearResources()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Assigning the edited attributes back to the window is what makes the 0.8 dim amount
            // take effect.
            attributes = attributes?.apply {
                dimAmount = 0.8f
            }
        }
    }

    override fun getDialogWidth() = DialogSizeConfig.width()
    override fun getDialogHeight() = DialogSizeConfig.height()



    // Only shown while the gauge still has room and the network flag is set
    override fun show(manager: FragmentManager, tag: String?) {
        // For example, secondaryValue 10 and currentValue 10 give 0, which is not above 0, so the
        // dialog is not shown.
        if (Gauge.getInstance().run { ensureConfig(); config }
            .let { it.secondaryValue - it.currentValue } > 0
            && NetworkUpdateScheduler.updatesEnabled) {
            super.show(manager, tag)
        }
    }
}
