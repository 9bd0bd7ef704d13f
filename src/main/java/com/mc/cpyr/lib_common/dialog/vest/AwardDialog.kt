/*
 * A reward dialog that shows a base amount, a possibly multiplied amount and the cash balance, and
 * offers a rewarded video to collect the multiplied amount. The mode argument drives every branch.
 * In mode 1 the main button plays a video, and on success it adds the multiplied cash and switches
 * the dialog to mode 2. In mode 2 the button only reports a source event and dismisses. The fields
 * baseReward, multiplier and mode are shared by onActivityCreated, the click handlers and
 * updateRewardText, so mode must be read from the arguments before the first updateRewardText
 * call.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import app.config.cache2.EventDispatcher as EventReporter
import app.config.core.proxy.flags.FeatureFlags as AppConfig
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.module.common.core.R
import app.ad.loader4.AdLoader as AdHelper
import app.meter.gauge.Gauge as CashManager
import com.module.common.core.databinding.LibcommonDialogAwardBinding
import com.module.common.core.dialog.BaseDialog
import app.anim.fly.AnimationOverlay as HandGuide
import app.anim.fly.ToastConfigHolder as SourceHolder
import app.anim.fly.ToastPresenter as TipsHelper
import app.codec.StringDecoder
import app.text.TextHelper

import ui.util.DensityUtil as DensityUtils

import o0oo0ooO.o0oOo0O0.o0o000O0

/**
 * The route path registers this dialog so it can be looked up and opened by path rather than by
 * class.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseDialog() {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 2)
            StringDecoder.decode(byteArrayOf(), 206)
            o0o000O0.oo0o00Oo(byteArrayOf(), 147)
        }
    }

    /**
     * Read from the arguments in onActivityCreated. It stays 0 when the key is absent.
     */
    private var baseReward: Float = 0f
    /**
     * Taken once from CashManager.multiple() when the dialog is created, so later changes to that
     * value are not reflected here.
     */
    private var multiplier = 1
    /**
     * 1 is the default and means the video offer is still open. It becomes 2 either from the
     * arguments or after a successful video.
     */
    private var mode = 1

    private val handGuide by lazy { HandGuide() }

    /**
     * Each access casts the base dialog's binding, which works only because createBinding inflates
     * this exact layout type.
     */
    private val binding: LibcommonDialogAwardBinding
        get() = requireBinding() as LibcommonDialogAwardBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LibcommonDialogAwardBinding.inflate(inflater, container, false)
    }

    override fun onDetachedNoop() {

    }

    @SuppressLint("SetTextI18n")
    private fun setCoinText(coin: String) {
        // The coin label is a decoded prefix followed by the formatted balance.
        binding.tvCoin.text = StringDecoder.decode(byteArrayOf(), 84) + coin + ""
    }

    @SuppressLint("SetTextI18n")
    private fun updateStatus(open: Boolean) {
        // When open is true the text is replaced and all compound drawables are cleared. Otherwise
        // the drawables set in the layout are kept.
        if (open) {
            binding.tvStatus.text = o0o000O0.oo0o00Oo(byteArrayOf(), 108)
            binding.tvStatus.setCompoundDrawables(null, null, null, null)
        } else {
            var text = StringDecoder.decode(byteArrayOf(), 141)
            // Outside audit mode a further decoded piece is appended to the status text through
            // TextHelper.
            if (!AppConfig.isAudit()) {
                val builder = StringBuilder()
                text = TextHelper.appendDecoded(byteArrayOf(), 104, builder, text)
            }
            binding.tvStatus.text = text
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let { bundle ->
            baseReward = bundle.getFloat(StringDecoder.decode(byteArrayOf(), 50), baseReward)
            mode = bundle.getInt(o0o000O0.oo0o00Oo(byteArrayOf(), 139), 1)
        }
        // Mode 1 reports a fixed event on opening. Any other mode reports an event chosen by
        // SourceEventTracker from the current source.
        if (1 == mode) {
            EventReporter.onEvent(StringDecoder.decode(byteArrayOf(), 210))
        } else {
            SourceHolder.withSource(SourceEventTracker)
        }

        multiplier = CashManager.getInstance().multiple()

        // place the guide once the content has been laid out
        binding.clContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                // The listener removes itself on the first layout pass, so the hand guide is
                // placed only once, after the button has a real width.
                view.removeOnLayoutChangeListener(this)
                // This places the guide relative to the button's centre. For example, with a 300px
                // wide button and 40dp equal to 80px, offsetX is 150 - 80 = 70px.
                val offsetX = binding.ivButton.width / 2 - DensityUtils.dp2px(requireActivity(), 40)
                val offsetY = DensityUtils.dp2px(requireActivity(), 10)
                handGuide.show(binding.clContent, binding.ivButton, offsetX, offsetY)
            }
        })

        //关闭弹窗
        binding.closeView.setOnClickListener {

            // In mode 1 the close click reports the same event as opening. Otherwise it picks an
            // event by the Source ordinal, and ordinals other than 3, 4, 5 and 9 report nothing.
            SourceHolder.withSource { source ->
                if (1 == mode) {
                    EventReporter.onEvent(StringDecoder.decode(byteArrayOf(), 210))
                } else {
                    // Matching on ordinal ties these branches to the declaration order of Source,
                    // so reordering its constants changes which event fires.
                    when (source.ordinal) {
                        3 -> {
                            EventReporter.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 187))
                        }

                        4 -> {
                            EventReporter.onEvent(StringDecoder.decode(byteArrayOf(), 72))
                        }

                        5 -> {
                            EventReporter.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 108))
                        }

                        9 -> {
                            val bytes = byteArrayOf()
                            // undo the chained xor from the end backwards
                            for (index in 25 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (229 xor bytes[0].toInt()).toByte()
                            EventReporter.onEvent(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            }

            // Closing and the mode-2 button both set result code -3 before dismissing.
            // dismissAllowingStateLoss avoids a failure if the state has already been saved.
            setResultCode(-3)
            dismissAllowingStateLoss()
        }

        val isSourceSpecial = mode == 2
        CashManager.getInstance().format(baseReward * 2)

        updateStatus(isSourceSpecial)
        // This shows the initial amounts with realSource false, so mode 1 displays baseReward
        // times the multiplier and mode 2 displays baseReward alone.
        updateRewardText(false)

        CashManager.getInstance().run {
            // refresh runs before cash() is read, so the formatted balance comes from the
            // refreshed state.
            refresh()

            val finalCash = format(cash())
            setCoinText(finalCash)
        }

        //机动按钮
        binding.ivButton.setOnClickListener {
            // After a successful video, mode is 2, so a second tap dismisses instead of playing
            // another video.
            if (2 == mode) {
                SourceHolder.withSource(ShareSourceTracker)
                setResultCode(-3)
                dismissAllowingStateLoss()
            } else {
                EventReporter.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 163))
                AdHelper.showRewardVideo(StringDecoder.decode(byteArrayOf(), 179), childFragmentManager) { status ->
                    when (status.ordinal) {
                        5 -> {
                            // mode is set to 2 before updateRewardText, which hides the
                            // base-reward row and switches the label.
                            mode = 2
                            updateStatus(true)
                            // The full product is credited, not the difference from the base. For
                            // example, baseReward 1.5 with multiplier 3 adds 4.5.
                            val exTarget = baseReward * this@AwardDialog.multiplier
                            updateRewardText(true)
                            CashManager.getInstance().addCash(exTarget)
                            setCoinText(CashManager.getInstance().run {
                                refresh()
                                format(cash())
                            })
                        }

                        7 -> {
                            // Shows the get_award_err tip anchored on the button, leaving the
                            // dialog open so the user can try again.
                            TipsHelper.show(getString(R.string.get_award_err), binding.ivButton)
                        }
                    }
                }
            }
        }

        // Loads an ad into flAdContainer with this dialog as owner. Its callback ignores every
        // status.
        AdHelper.loadAd(
            oTAG = o0o000O0.oo0o00Oo(byteArrayOf(), 103),
            parent = binding.flAdContainer,
            oDialog = this,
            oCallback = AdStatusLogger,
        )
    }

    override fun onDestroyView() {
        // Cancels the close view's timer while the binding is still reachable, and clears it so no
        // later code sees a cancelled timer.
        with(binding.closeView) {
            timer?.cancel()
            timer = null
        }
        super.onDestroyView()
    }

    private fun updateRewardText(realSource: Boolean) {
        // realReward is multiplied only in mode 1, while realSource true always forces the
        // multiplied value. With baseReward 1.5 and multiplier 3, both the initial mode-1 call and
        // the post-video call show the formatted 4.5.
        val realReward = if (mode == 1) CashManager.getInstance().format(baseReward * multiplier) else CashManager.getInstance().format(baseReward)
        val awardString = if (realSource) { CashManager.getInstance().format(baseReward * multiplier) } else realReward
        // The separate base-reward row is shown only in mode 1.
        binding.tvBaseReward.visibility = if (mode == 1) View.VISIBLE else View.GONE
        binding.tvBaseReward.text = StringDecoder.decode(byteArrayOf(), 128) + baseReward + ""
        val sb = "${if (1 == mode) StringDecoder.decode(byteArrayOf(), 95) else o0o000O0.oo0o00Oo(byteArrayOf(), 98)}${awardString}元"
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 245))
        val spannable = SpannableString(sb)
        // If the parsed colour is 0, the text is left without enlarged or coloured spans.
        if (color != 0) {
            // indexOf finds the first occurrence of the amount in the full text. With a
            // 5-character label and amount "4.50", the span covers characters 5 through 9,
            // excluding the trailing unit.
            val start = sb.indexOf(awardString)
            if (start >= 0) {
                // The size is 39dp because the second argument is true. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
                spannable.setSpan(AbsoluteSizeSpan(39, true), start, awardString.length + start, 33)
                TextHelper.setColorSpan(color, spannable, start, awardString.length + start, 33)
            }
        }
        binding.tvReward.text = spannable
    }

    /*=========================================== 事件回调 ======================================================*/
    private object SourceEventTracker : (Source) -> Unit {
        override fun invoke(source: Source) {
            when (source.ordinal) {
                3 -> {
                    EventReporter.onEvent(StringDecoder.decode(byteArrayOf(), 227))
                }

                4 -> {
                    EventReporter.onEvent(StringDecoder.decode(byteArrayOf(), 243))
                }

                5 -> {
                    EventReporter.onEvent(StringDecoder.decode(byteArrayOf(), 48))
                }

                9 -> {
                    val bytes = byteArrayOf()
                    // undo the chained xor from the end backwards
                    for (index in 24 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (72 xor bytes[0].toInt()).toByte()
                    EventReporter.onEvent(String(bytes, Charsets.UTF_8))
                }
            }

        }
    }

    /**
     * The same ordinal mapping as SourceEventTracker but with its own events, used when the mode-2
     * button is tapped.
     */
    private object ShareSourceTracker : (Source) -> Unit {
        override fun invoke(source: Source) {
            when (source.ordinal) {
                3 -> {
                    EventReporter.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 121))
                }

                4 -> {
                    EventReporter.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 71))
                }

                5 -> {
                    EventReporter.onEvent(StringDecoder.decode(byteArrayOf(), 16))
                }

                9 -> {
                    val bytes = byteArrayOf()
                    // undo the chained xor from the end backwards
                    for (index in 35 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (252 xor bytes[0].toInt()).toByte()
                    EventReporter.onEvent(String(bytes, Charsets.UTF_8))
                }
            }

        }
    }

    /**
     * Passed to loadAd as its callback. It discards every AdStatus, so ad load outcomes never
     * change this dialog.
     */
    private object AdStatusLogger : (AdStatus) -> Unit {
        override fun invoke(status: AdStatus) {
        }
    }

}
