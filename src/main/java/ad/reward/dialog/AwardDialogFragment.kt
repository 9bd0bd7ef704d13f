/*
 * Shows a reward dialog that credits gold, runs a four-tick countdown, loads a banner ad into its
 * container and lets the user request a rewarded ad from the award button. newInstance stores the
 * base gold in the arguments. onActivityCreated reads it back, multiplies it by the GoldManager
 * multiple, credits it and wires every listener. The countdown's CompositeDisposable is shared
 * between onActivityCreated, which creates it, and onDestroyView, which disposes and clears it. Ad
 * callbacks route their results through eventRelay as posted runnables, and a few
 * platform-dependent report events are sent along the way.
 */
package ad.reward.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.base.libcommon.R
import app.ad.loader4.AdLoader
import app.common.base.libcommon.data.gold.GoldManager
import app.common.base.libcommon.databinding.DialogAwardBinding
import app.common.anim.formatFloat as formatDecimal
import app.common.anim.playZoom as startBreathAnimation
import app.common.base.libcommon.report.AdShowRecorder
import app.anim.fly.AnimationOverlay
import app.anim.fly.ToastConfigHolder
import app.anim.fly.ToastPresenter as ToastHelper
import com.base.sdk.core.app.di.AdStatusRelay
import app.base.common.lib.core.util.DialogSizeConfig as ScreenUtil
import app.security.builder.codec.impl.TextAssembler
import app.lib.text.codec.strings.StringCodec
import app.analytics.event.report.EventReporter as StatReporter
import app.config.core.proxy.flags.FeatureFlags as ReviewConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o0oo0ooO.o0oOo0O0.o0o000O0
import ui.util.DensityUtil

class AwardDialogFragment : BaseBindingDialogFragment<DialogAwardBinding>() {
    /**
     * Built with this fragment; the ad callbacks below post their follow-up runnables through it
     * instead of acting directly.
     */
    private val eventRelay = AdStatusRelay(this)

    /**
     * Holds the AnimationOverlay and creates it the first time the award button's layout callback
     * reads it.
     */
    private val viewModelLazy = lazy {
        AnimationOverlay()
    }
    /**
     * Stays 1 until onActivityCreated replaces it with the GoldManager multiple.
     */
    private var multiplier: Int = 1

    internal var goldAmount: Float = 0f

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): DialogAwardBinding {
        return DialogAwardBinding.inflate(
            inflater,
            group, false
        )
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Registers the fragment as the view-tree lifecycle owner on goldView, so lifecycle
        // lookups made from that view resolve to this fragment.
        requireBinding().goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)

        // Missing arguments or a missing key both yield 0f.
        goldAmount = arguments?.getFloat(StringCodec.decode(byteArrayOf(), 117), 0f) ?: 0f
        // onDestroyView disposes and nulls this container, and a disposed CompositeDisposable
        // disposes anything added later, so a fresh one is needed whenever the view is recreated.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // 4 秒倒计时，每秒回调一次
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownLambda(this, 4L))
        )
        if (ToastConfigHolder.adPlatform.ordinal == 1) {
            StatReporter.report(StringCodec.decode(byteArrayOf(), 152))
        } else if (ToastConfigHolder.adPlatform.ordinal == 2) {
            StatReporter.report(o0o000O0.oo0o00Oo(byteArrayOf(), 249))
        }

        with(requireBinding().closeButton) {
            // The close button starts hidden; its click handler passes -2 to dispatchResult and
            // then dismisses.
            visibility = View.GONE
        }
        requireBinding().closeButton.setOnClickListener {
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }

        val planController = GoldManager.Companion
        multiplier = planController.getInstance().getMultiple()
        requireBinding().countText.text = "$multiplier"

        // The credited amount includes the multiplier, while the text and gold view below show the
        // base amount; for example, 0.5 with multiple 3 adds 1.5 but displays 0.5.
        val gold = (goldAmount * multiplier).toFloat()
        planController.getInstance().addGold(gold)


        // 处理一下gold，保留两位小数
        requireBinding().goldText.text = "${
            o0o000O0.oo0o00Oo(byteArrayOf(), 91)
        }${formatDecimal(goldAmount, 2)}"
        requireBinding().goldView.setGoldNum(goldAmount)

        requireBinding().awardButton.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes the overlay run once, on the first layout
                    // pass when the button's width is known.
                    view.removeOnLayoutChangeListener(this)
                    // Centres the overlay 40dp left of the button's middle; with a 300px-wide
                    // button at density 3, this is 150 - 120 = 30px.
                    val xOffset =
                        requireBinding().awardButton.width / 2 - DensityUtil.dp2px(requireActivity(), 40)
                    val yOffset = DensityUtil.dp2px(requireActivity(), 10)
                    val animationOverlay = viewModelLazy.value
                    animationOverlay.showOverlay(
                        requireBinding().rootLayout,
                        requireBinding().awardButton,
                        xOffset,
                        yOffset
                    )
                }
            }
        )

        var awardText = getString(R.string.libcommon_dialog_award_tx)
        // Outside review mode, the resource text is run through TextAssembler; in review mode it
        // is shown as is.
        if (!ReviewConfig.isReviewing()) {
            awardText = TextAssembler.assemble(byteArrayOf(), 104, StringBuilder(), awardText)
        }
        requireBinding().awardButton.text = awardText

        requireBinding().awardButton.startBreathAnimation(
            viewLifecycleOwner
        )
        requireBinding().awardButton.setOnClickListener {
            // Disabling the button at once stops repeated taps from starting several ad requests.
            requireBinding().awardButton.isEnabled = false
            if (ToastConfigHolder.adPlatform.ordinal == 1) {
                StatReporter.report(StringCodec.decode(byteArrayOf(), 225))
            } else if (ToastConfigHolder.adPlatform.ordinal == 2) {
                StatReporter.report(o0o000O0.oo0o00Oo(byteArrayOf(), 177))
            }
            AdLoader.requestAd(
                StringCodec.decode(byteArrayOf(), 53),
                childFragmentManager
            ) { adStatus ->
                when (adStatus.ordinal) {
                    3 -> {
                        // The holder is refreshed before adPlatform is read, so the report check
                        // uses the refreshed platform.
                        ToastConfigHolder.refresh()
                        if (ToastConfigHolder.adPlatform.ordinal == 1) {
                            StatReporter.report(StringCodec.decode(byteArrayOf(), 127))
                        }
                    }

                    5 -> {
                        eventRelay.post(DismissRunnable(this))
                    }

                    6 -> {
                        eventRelay.post(GoldUpdater(this))
                    }

                    7 -> {
                        // The error toast is placed relative to the award button.
                        ToastHelper.show(
                            getString(R.string.get_award_err),
                            requireBinding().awardButton
                        )
                    }
                }
            }
        }

        // Loads the banner ad into adContainer with the fragment as the host; only SHOW_SUCCESS
        // triggers recording or reporting.
        AdLoader.showAd(
            o0o000O0.oo0o00Oo(byteArrayOf(), 94),
            requireBinding().adContainer,
            this
        ) { adStatus ->
            if (adStatus == AdStatus.SHOW_SUCCESS) {
                if (ToastConfigHolder.adPlatform.ordinal == 1) {
                    AdShowRecorder.record()
                } else if (ToastConfigHolder.adPlatform.ordinal == 2) {
                    StatReporter.report(StringCodec.decode(byteArrayOf(), 172))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    /**
     * Null until the first onActivityCreated, and null again after each onDestroyView.
     */
    private var countdownDisposable: CompositeDisposable? = null

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog window exists, to fill the screen width and height and
        // pinned to the top.
        dialog?.window?.setLayout(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight())
        dialog?.window?.let { window ->
            window.attributes?.gravity = Gravity.TOP
        }
    }

    companion object {
        fun newInstance(gold: Float): AwardDialogFragment {
            val args = Bundle()
            // Returns a new instance with the base gold stored in its arguments, which
            // onActivityCreated reads back.
            args.putFloat(StringCodec.decode(byteArrayOf(), 104), gold)
            val fragment = AwardDialogFragment()
            fragment.arguments = args
            return fragment
        }

        /** The dialog's factory, as the idiom game's award controller names it: [create] = [newInstance]. */
        val factory get() = this

        /**
         * Delegates directly to newInstance, so both routes build identical dialogs.
         */
        fun create(gold: Float): AwardDialogFragment = newInstance(gold)
    }
}
