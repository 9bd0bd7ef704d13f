/*
 * Builds a data-binding screen that shows a Lottie animation, binds the activity-scoped
 * TimeTickerModel, pulses the tip text, adds a settings popup on the settings icon and loads an ad
 * into the ad container. bindComposition streams a composition into lottieView. The other work
 * happens in the view callbacks. onViewCreated fills the tip text first. onActivityCreated then
 * logs an event, posts the popup setup, observes battery changes, ties the pulse animation to the
 * view lifecycle and starts the ad load.
 */
package app.ads.ui

import app.lottie.source.AnimObservable
import app.lottie.source.LottieAnim
import app.base.kit.arch.common.fragment.BaseBindingFragment
import app.effects.anim.PulseAnimator
import app.lifecycle.observer.PageLifecycleObserver
import app.clock.TimeTickerModel
import app.config.cache2.EventDispatcher
import app.lock.core.ui.res.R
import app.lock.core.ui.res.databinding.EmptyScreenBinding
import app.lock.core.ui.screen.popup.window.PopupConfigBuilder
import app.ad.loader.AdLoader
import app.host.HostFactory
import app.battery.BatteryMonitor
import app.util.ktx.arch.lifecycle.ext.bindObserver
import app.lib.text.codec.strings.StringCodec
import io.reactivex.rxjava3.kotlin.subscribeBy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

/**
 * 空屏
 */
class EmptyScreenFragment : BaseBindingFragment<EmptyScreenBinding>() {

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 42)
        }
    }

    /**
     * The provider is keyed on the activity, so any fragment of the same activity gets this same
     * instance. Being lazy, it is created on its first read, at the binding assignment in
     * onActivityCreated, and requireActivity throws if the fragment is not attached then.
     */
    private val viewModel: TimeTickerModel by lazy {
        ViewModelProvider(requireActivity()).get(
            TimeTickerModel::class.java
        )
    }

    override fun bindComposition() {
        // unmask the XOR-chained bytes
        val assetBytes = byteArrayOf()
        for (index in 19 downTo 1) {
            assetBytes[index] = (assetBytes[index].toInt() xor assetBytes[index - 1].toInt()).toByte()
        }
        assetBytes[0] = (assetBytes[0].toInt() xor 44).toByte()
        val assetName = String(assetBytes, Charsets.UTF_8)
        // The stream is shaped by the transformer that lazyConfig builds. The subscription is not
        // kept, so it is not cancelled with the view, and each emission replaces the composition
        // on lottieView.
        AnimObservable(LottieAnim(assetName, "")).compose(lazyConfig.value.build())
            .subscribeBy { composition ->
                binding.lottieView.setComposition(
                    composition
                )
            }
    }

    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): EmptyScreenBinding {
        // Passing false keeps the inflated root detached; the container only supplies layout
        // parameters, and the fragment attaches the returned root itself.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.ec__layout_empty_screen,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // unmask the XOR-chained bytes
        val eventBytes = byteArrayOf()
        for (index in 15 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 161).toByte()
        EventDispatcher.onEvent(String(eventBytes, Charsets.UTF_8))

        // settings popup on the settings icon
        val settingsIcon = binding.settingsIcon
        // The setup runs later on the view's message queue, after the fragment may have detached.
        // The context check skips building the popup and the click listener in that case.
        settingsIcon.post {
            val imageView: ImageView? = settingsIcon
            if (imageView != null && context != null) {

                val settingsPopupWindow = PopupConfigBuilder()
                settingsPopupWindow.focusable = false
                settingsPopupWindow.context = requireContext()
                settingsPopupWindow.contentView = null
                settingsPopupWindow.layoutId = R.layout.cs__popupwindow_settings
                settingsPopupWindow.outsideTouchable = true
                // The popup is configured field by field and only then built; the same builder is
                // later handed to the click listener, which shows or hides it.
                settingsPopupWindow.listener = CloseButtonBinder(this)
                settingsPopupWindow.clickHandler = ViewReenabler(imageView)
                settingsPopupWindow.build()

                // Each tap is routed through RetryClickListener, which chooses between showing and
                // hiding based on the popup's loading state.
                imageView.setOnClickListener(RetryClickListener(settingsPopupWindow, imageView))
            }
        }

        // This gives the layout's binding expressions access to the ticker model.
        binding.viewModel = viewModel

        //充电模式
        BatteryMonitor.listeners.observe(viewLifecycleOwner,
            ProgressObserver(this)
        )

        //呼吸灯
        val animator = PulseAnimator()
        // The duration is set before any start so every run uses it.
        animator.duration = 2800
        viewLifecycleOwner.lifecycle.bindObserver(object : PageLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            // Start is called on every resume of the view lifecycle, not only the first one.
            override fun onResume(owner: LifecycleOwner) {
                animator.start(binding.tipText)
            }

            override fun onPause(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call does nothing when the animator holds no object animator.
                animator.objectAnimator?.cancel()
            }
        })

        val adLoader = AdLoader.getInstance()
        // unmask the XOR-chained bytes
        val slotBytes = byteArrayOf()
        for (index in 11 downTo 1) {
            slotBytes[index] = (slotBytes[index].toInt() xor slotBytes[index - 1].toInt()).toByte()
        }
        slotBytes[0] = (77 xor slotBytes[0].toInt()).toByte()
        // The fragment is passed as the owner, and the ad is hosted in adContainer with an
        // AdCardHolder. Load callbacks go to EventConsumer.
        adLoader.loadAd(
            String(slotBytes, Charsets.UTF_8),
            HostFactory.create(this.binding.adContainer),
            this,
            AdCardHolder(),
            listener = EventConsumer(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before onActivityCreated, so the text is already set when the pulse starts on
        // resume.
        binding.tipText.text = StringCodec.decode(byteArrayOf(), 40)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing is released here; cleanup is limited to the animator cancel and the base class.
     */
    override fun releaseResources() {}
}
