/*
 * Shows a reward dialog built from three values read from its arguments in onActivityCreated: an
 * amount, a money total and a maximum. The amount becomes a label with the amount enlarged and
 * highlighted, money is tweened onto a text view, and money and the maximum also feed the
 * cashProgress view. onStop cancels that view's animator, so a fresh show starts with none
 * running.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.core.base.delegate.AppComponentHolder
import app.base.common.lib.core.util.DialogSizeConfig
import app.common.anim.playZoom
import com.mc.cpyr.lib_common.databinding.DialogRedPacketBinding
import ad.reward.dialog.BaseBindingDialogFragment
import app.meter.gauge.Gauge
import app.animation.tween.ValueAnimatorTween
import dialog.vest.click.RedPacketCancelClick
import dialog.vest.click.RedPacketDataLambda
import dialog.vest.click.RedPacketDismissClick

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import o0oo0ooO.o0oOo0O0.o0o000O0
import oo00o00.o0o000O0.o00OoO00

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment<DialogRedPacketBinding>() {
    /**
     * Stays 0 when arguments are missing, which selects the plain label branch below.
     */
    @JvmField
    var amount: Float = 0f
    @JvmField
    var money: Float = 0f
    @JvmField
    var maxMoney: Int = 0

    companion object {
        const val DEFAULT_PROGRESS = 0

        init {
            o0o000O0.oo0o00Oo(byteArrayOf(), 53)
            o0o000O0.oo0o00Oo(byteArrayOf(), 28)
            o0o000O0.oo0o00Oo(byteArrayOf(), 72)
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 85)
        }
    }

    /**
     * Transparent, so only the layout's own background is drawn.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments all three fields keep their current values, which are 0 by default.
        arguments?.let {
            amount = it.getFloat(o0o000O0.oo0o00Oo(byteArrayOf(), 255))
            money = it.getFloat(o0o000O0.oo0o00Oo(byteArrayOf(), 226))
            maxMoney = it.getInt(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 70))

        }
        // Exact float equality: only a stored 0 picks the fixed label, and any other value gets
        // the formatted, styled one.
        if(amount == 0f) {
            requireBinding().amountText.text = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 22)
        }else{
            val amountLabel = Gauge.getInstance().formatValue(amount)
            val amountText = requireBinding().amountText
            val builder = StringBuilder()
            val fullLabel = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.o0Ooo0Oo(byteArrayOf(), 171, builder, amountLabel)
            val highlightColor = Color.parseColor(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 117))
            val spannable = SpannableString(fullLabel)
            // Enlarge and highlight the amount inside the label
            if (highlightColor != 0) {
                // If the formatted amount does not occur in the full label, no span is applied.
                // For example, amountLabel "1.5" inside "ab1.5cd" gives start 2 and end 5.
                val start = fullLabel.indexOf(amountLabel)
                if (start >= 0) {
                    // Size 15 with dip set to true, and flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                    // styled.
                    spannable.setSpan(AbsoluteSizeSpan(15, true), start, amountLabel.length + start, 33)
                    spannable.setSpan(BackgroundColorSpan(highlightColor), start, amountLabel.length + start, 33)
                }
            }
            amountText.text = spannable
        }
        // The tween is tied to viewLifecycleOwner and passes moneyText, 1000L, 66.01f and money.
        ValueAnimatorTween(viewLifecycleOwner, RedPacketDataLambda(this))
            .animate(requireBinding().moneyText, 1000L, 66.01f, money)
        // A fixed character followed by maxMoney; for example, 50 gives that character and then
        // "50".
        val maxBuilder = StringBuilder().append('\u6ee1').append(maxMoney)
        requireBinding().maxText.text = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.OooOo0(byteArrayOf(), 53, maxBuilder)
        requireBinding().actionButton.text = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 143)
        requireBinding().actionButton.setOnClickListener(RedPacketCancelClick(this))
        requireBinding().closeButton.setOnClickListener(RedPacketDismissClick(this))

        requireBinding().actionButton.playZoom(this)
        // Both progress values are set after the tween and the zoom have started.
        requireBinding().cashProgress.mMoney = money
        requireBinding().cashProgress.mMax = maxMoney
    }

    override fun onDialogDismissed() {

    }

    override fun onStop() {
        super.onStop()
        val cashProgress = requireBinding().cashProgress
        // The safe call skips the cancel when no animator exists, and clearing the reference drops
        // the cancelled one.
        cashProgress.animator?.cancel()
        cashProgress.animator = null
    }

    // Screen width minus a 74dp margin
    override fun getDialogWidth(): Int {
        return DialogSizeConfig.getScreenWidth() - o00OoO00.ooO0oo00(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRedPacketBinding = DialogRedPacketBinding.inflate(inflater, container, false)
}
