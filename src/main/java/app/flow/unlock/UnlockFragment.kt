/*
 * Shows a native ad inside the unlock dialog and closes the host screen on certain ad statuses.
 * Factory stores the flow key in the arguments and the status callback in a field. onViewCreated
 * reads the key back, loads the ad into adContainer, forwards each status to the callback and
 * closes the host for some statuses. The close button takes the same two steps through
 * CloseClickListener.
 */
package app.flow.unlock

import ads.nativead.templates.SingleMediaNativeAdHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.loader.AdLoader
import app.host.HostFactory
import app.ad.ui.R
import app.ad.ui.databinding.UnlockBinding
import app.base.ui.BaseActivity
import app.base.ui.BaseBindingFragment
import app.cache.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockFragment : BaseBindingFragment() {

    var flowKey: String = ""
    /**
     * Defaults to a consumer that drops every status, so statuses are lost unless Factory supplies
     * a callback.
     */
    var uiStateCallback: ResultCallback<AdStatus> = NoOpStatusConsumer
    object NoOpStatusConsumer : ResultCallback<AdStatus> {
        override fun accept(value: AdStatus) {
        }
    }

    override fun onCloseRequested() {
    }

    class Factory {
        fun newInstance(key: String, callback:ResultCallback<AdStatus>): UnlockFragment {
            return UnlockFragment().apply {
                arguments = Bundle().apply { putString(ARG_FLOW_KEY, key) }
                // The key is also kept in the field. The callback lives only in the field, so a
                // fragment recreated from its arguments falls back to NoOpStatusConsumer.
                this.flowKey = key
                this.uiStateCallback = callback
            }
        }
    }

    companion object {
        val FACTORY = Factory()
        private const val ARG_FLOW_KEY = "flowKey"

        init {
            // 解码结果未被使用
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (108 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * A BaseActivity host is asked to close through onCloseRequested, and any other attached
         * activity is finished directly; a detached fragment does nothing.
         */
        fun finishHost(self: UnlockFragment) {
            val host = self.activity  as? BaseActivity
            host?.onCloseRequested()
            if (host == null) {
                self.activity?.finish()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val view = DataBindingUtil.inflate<UnlockBinding>(
            inflater, R.layout.ul__layout_unlock_temp1, group, false)
        view.closeView.setOnClickListener(CloseClickListener(this))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefers the saved argument and falls back to the field when arguments are missing or
        // hold no key.
        flowKey = arguments?.getString(ARG_FLOW_KEY) ?: flowKey
        val container = (binding as UnlockBinding).adContainer
        AdLoader.getInstance().loadAd(flowKey, HostFactory.create(container), viewLifecycleOwner,
            SingleMediaNativeAdHolder()) cb@ { data ->
                uiStateCallback.accept(data.status)
                // 按状态序号关闭宿主
                when(data.status.ordinal) {
                    // The callback always receives the status first; ordinals 4, 6 and 7 then
                    // close the host, and other statuses leave the dialog open.
                    4 ->{
                        finishHost(this)
                    }
                    6, 7 -> {
                        finishHost(this)
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
