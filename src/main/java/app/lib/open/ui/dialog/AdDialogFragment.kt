package app.lib.open.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.dialog.widget.BaseDialog
import app.ad.loader.AdLoader
import app.host.GroupHost
import ad.view.model.AdRecord
import app.ad.pool.AdSlot
import app.cache.model.ResultCallback
import app.lib.open.R
import app.lib.open.databinding.OpenDialogAdBinding
import app.crash.Log2
import guard.text.TextDecoder
import app.text.TextHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.codec.StringDecoder
import ad.dialog.DialogResetHandler
import ad.dialog.DialogStateHandler

/**
 * Full-screen dialog that loads and shows an ad.
 *
 * Instances are created with [AdDialogFactory.newInstance]. If the result callback
 * is still set when the dialog is dismissed, it receives an [AdStatus.ERROR] result.
 *
 * @see AdDialogParams for configuration options
 */
open class AdDialogFragment : BaseDialogFragment() {
    companion object AdDialogFactory {
        private const val ARG_PARAMS = "params"

        /**
         * Creates a new dialog fragment instance.
         *
         * @param params configuration parameters
         * @param callback result callback for ad display outcome
         * @return configured dialog fragment instance
         */
        fun newInstance(
            params: AdDialogParams,
            callback: ResultCallback<AdRecord<AdSlot>>
        ): AdDialogFragment {
            return AdDialogFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_PARAMS, params) }
                this.params = params
                this.callback = callback
            }
        }
    }

    /**
     * Configuration parameters for the dialog.
     * Must be set before showing the dialog.
     */
    lateinit var params: AdDialogParams

    /** DataBinding binding for the dialog layout. */
    lateinit var binding: OpenDialogAdBinding

    /** Result callback for ad display outcome. */
    var callback: ResultCallback<AdRecord<AdSlot>>? = null

    /**
     * Creates the dialog instance with custom styling.
     *
     * @param savedInstanceState saved state from previous instance (if any)
     * @return configured dialog instance
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseDialog(context, theme).apply {
            // 移除阴影
            window?.setDimAmount(0f)
        }
    }

    /**
     * Creates the content view using DataBinding.
     *
     * @param inflater layout inflater
     * @param container parent container
     * @return the binding wrapper
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        if (!::params.isInitialized) params = requireArguments().getSerializable(ARG_PARAMS) as AdDialogParams
        binding = OpenDialogAdBinding.inflate(inflater, container, false)
        val closeButton = binding.closeButton
        if (params.showCloseButton) {
            closeButton.visibility = View.VISIBLE
        } else {
            closeButton.visibility = View.GONE
        }
        return binding
    }

    /**
     * Sets up the view and loads the ad.
     *
     * This method:
     * 1. Configures the window for full-screen display
     * 2. Loads the ad with the specified parameters
     * 3. Sets up result handlers
     *
     * When the ad can't be loaded, the dialog is closed instead.
     *
     * @param view the inflated view
     * @param savedInstanceState saved state from previous instance
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 配置窗口为全屏
        dialog?.window?.apply {

            // 设置系统UI标志以实现真正的全屏
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )

            // 确保内容延伸到刘海区域（API 28+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = attributes
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = layoutParams
            }
        }

        val id = params.adId
        val isCancelable = params.cancelable
        val tag = StringDecoder.decode(byteArrayOf(), 155)
        val builder = StringBuilder()
        TextHelper.appendDecodedAndString(byteArrayOf(), 133, builder, id)
        Log2.logError(tag, builder.append(StringDecoder.decode(byteArrayOf(), 130)).append(isCancelable).toString())

        var isLoadAd = true
        if (id.isEmpty()) {
            // 不能加载广告，关闭当前对话框
            Log2.logError(TextDecoder.decode(byteArrayOf(), 51), TextDecoder.decode(byteArrayOf(), 199))
            isLoadAd = false
        } else if (!isCancelable) {
            // 不可取消时检查广告是否准备好
            if (!AdLoader.getInstance().isReady(id)) {
                // 不能加载广告，关闭当前对话框
                Log2.logError(StringDecoder.decode(byteArrayOf(), 214), TextDecoder.decode(byteArrayOf(), 195))
                AdLoader.getInstance().preloadDefault(id)
                isLoadAd = false
            }
        }

        // 加载广告
        if (isLoadAd) {
            AdLoader.getInstance().loadAdWithListener(
                id,
                GroupHost(binding.adContainer),
                this@AdDialogFragment,
                DialogResetHandler(this@AdDialogFragment),
                DialogStateHandler(this@AdDialogFragment)
            )
            return
        }

        // 关闭当前对话框
        setResultCode(-2)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Shows the dialog in [manager] under [tag] (the quick ad loader's form of [show]). */
    fun showDialog(manager: androidx.fragment.app.FragmentManager, tag: String) = show(manager, tag)

    override fun getAnimationStyle(): Int {
        return 49
    }

    /**
     * Returns the dialog theme.
     *
     * @return theme resource ID
     */
    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    /**
     * Returns the window background.
     *
     * @return transparent drawable
     */
    override fun getBackground(): Drawable {
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    /**
     * Returns the window width.
     *
     * @return full width
     */
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Returns the window height.
     *
     * @return full height
     */
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Called when the dialog is dismissed.
     * Delivers an error result to the callback if it is still set.
     *
     * @param dialog the dismissed dialog
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.let {
            val msg = if (params.retryable) StringDecoder.decode(byteArrayOf(), 66) else TextDecoder.decode(byteArrayOf(), 216)
            it.accept(AdRecord(AdSlot(params.adId), AdStatus.ERROR, msg))
        }
        callback = null
    }

    override fun onDialogCancelled() {
    }

    /**
     * Adapts a consumer of AdStatus to a consumer of AdRecord.
     * Extracts the status from the record before forwarding.
     *
     * @param callback the destination consumer
     */
    internal class ResultConsumer(private val callback: ResultCallback<AdStatus>) :
        ResultCallback<AdRecord<AdSlot>> {
        override fun accept(ok: AdRecord<AdSlot>) {
            callback.accept(ok.status)
        }
    }

    /**
     * Configuration parameters for the ad dialog.
     *
     * @property adId the ad placement identifier
     * @property cancelable when false, the ad must be ready before it is loaded
     * @property showCloseButton whether to show the close button
     */
    data class AdDialogParams(
        val adId: String,
        val cancelable: Boolean,
        val fullScreen: Boolean,
        val showCloseButton: Boolean
    ) : java.io.Serializable {
        /** Selects the message sent with the error result on dismiss. */
        internal var retryable = false
    }
}
