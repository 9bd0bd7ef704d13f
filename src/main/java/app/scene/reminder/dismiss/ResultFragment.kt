/*
 * Shows a scene result screen. When its views are bound, it dispatches an event through
 * EventDispatcher with the session params, plays an animation in CountdownHost, and fills the tag
 * and value text views from viewModel.handler.entry. The ActivityFlowController comes from the
 * hosting activity's ViewModelProvider, so this fragment reads the same session and handler state
 * as the activity and its other fragments. A second event is dispatched from onDestroyView, so
 * each view lifecycle produces a bind event followed by a destroy event.
 */
package app.scene.reminder.dismiss

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.ads.callback.ActivityFlowController
import app.ad.core.feature.ui.databinding.NfFragmentScenesResultBinding
import app.cache.model.StatusCallback
import app.codec.base64.Base64Decoder

import app.codec.StringDecoder

import app.frame.view.page.base.binding.BaseBindingFragment
import app.config.cache2.EventDispatcher

import kotlinx.coroutines.launch

/**
 * 场景结果展示Fragment
 * 与Activity共享ActivityFlowController
 */
class ResultFragment : BaseBindingFragment() {

    /** 结果回调 */
    var statusCallback: StatusCallback<Fragment, Boolean>? = null

    /** 获取ViewModel实例*/
    val viewModel: ActivityFlowController by lazy { ViewModelProvider(requireActivity())[ActivityFlowController::class.java] }

    /**数据绑定实现 */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = NfFragmentScenesResultBinding.inflate(inflater, container, false)

    /** 绑定视图数据*/
    override fun bindViews() {
        // 逐字节异或还原字符串
        val eventBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            // Walking the indices downward means each byte is XORed with its predecessor before
            // that predecessor is itself changed.
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (14 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), viewModel.session.params)
        pageScope().launch { }
        // 加载结果动画
        (binding as NfFragmentScenesResultBinding).CountdownHost.apply {
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 222))
            setAnimation(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 201))
            // Playback starts only after both the asset folder and the animation source have been
            // set.
            playAnimation()
        }
        // 绑定结果数据
        viewModel.handler.entry.let {
            (binding as NfFragmentScenesResultBinding).tagView.text = it.tag
            (binding as NfFragmentScenesResultBinding).valueView.text = it.value
        }
    }

    /** 视图销毁时派发事件 */
    override fun onDestroyView() {
        // The base teardown runs first. The view model is activity-scoped, so its session params
        // can still be read after the fragment's view is gone.
        super.onDestroyView()
        // 逐字节异或还原字符串
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (222 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), viewModel.session.params)
    }

    override fun onLoadComplete() {
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            // 逐字节异或还原字符串，结果未被使用
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (148 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
