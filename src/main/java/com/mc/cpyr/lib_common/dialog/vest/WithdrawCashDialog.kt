/*
 * Shows a withdrawal dialog, opened through an ARouter path, with the current amount, the maximum
 * amount and the app's label. The FeedBinding layout is inflated first, and all views are filled
 * in onActivityCreated. That method reads money and maxMoney from the arguments before it builds
 * any text, then uses them for the tip, the button label and the progress view. Clicks on the
 * confirm and close buttons go to separate listener classes, each given this dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.common.anim.playZoom
import core.common.lib.module.databinding.FeedBinding
import ad.reward.dialog.BaseBindingDialogFragment
import dialog.vest.click.WithdrawCashCloseClick
import dialog.vest.click.WithdrawCashConfirmClick
import app.core.base.delegate.AppComponentHolder
import app.config.cache2.EventDispatcher
import app.base.common.lib.core.util.DialogSizeConfig
import app.codec.bytes.ByteStringDecoder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import ui.util.DensityUtil as CoroutineRunner

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialogFragment<FeedBinding>() {
    /**
     * Taken from the arguments in onActivityCreated; keeps 0 when there are no arguments.
     */
    @JvmField
    var money = 0f
    @JvmField
    var maxMoney = 0f
    /**
     * A ColorDrawable of color int 0 is fully transparent.
     */
    override fun getDialogBackground(): Drawable = ColorDrawable(INITIAL_VALUE)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FeedBinding {
        return FeedBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.instance.onEvent(Base64Decoder.decode(byteArrayOf(), 137))
        // With null arguments both values stay 0, so money >= maxMoney holds and the first button
        // text is chosen.
        arguments?.let {
            money = it.getFloat(Base64Decoder.decode(byteArrayOf(), 90))
            maxMoney = it.getFloat(ByteStringDecoder.decode(byteArrayOf(), 245))
        }
        // toInt truncates, so a maxMoney of 12.9 gives "12"; this same string is later searched
        // for in the tip.
        val maxText = maxMoney.toInt().toString()
        val tipBuilder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 244, tipBuilder, maxText)
        val tipText = TextHelper.appendDecodedAndBuild(byteArrayOf(), 221, tipBuilder)
        val textView: TextView = requireBinding().tvTip
        // Color.parseColor throws IllegalArgumentException on an unparsable string, and that is
        // not caught here.
        val colorInt = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 209))
        val spanString = SpannableString(tipText)
        // 金额部分放大并着色
        if (colorInt != 0) {
            // Only the first match is styled; if the text lacks maxText, no span is set.
            val start: Int = tipText.indexOf(maxText)
            if (start >= 0) {
                val end = start + maxText.length
                // The true flag makes 63 a size in dp, not pixels.
                spanString.setSpan(AbsoluteSizeSpan(63, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextHelper.setColorSpan(colorInt, spanString, start, start + maxText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spanString
        val descBuilder = StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 189))
        var appName = ""
        // If the label lookup fails (for example, labelRes 0 raises Resources.NotFoundException),
        // appName stays empty and the description is still built.
        try {
            val packageManager = AppComponentHolder.baseAppComponent.application().packageManager
            val info = packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.application().packageName, 0)
            val labelRes = info.applicationInfo.labelRes
            appName = AppComponentHolder.baseAppComponent.application().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val descText = TextHelper.buildWithDecoded(byteArrayOf(), 245, descBuilder.append(appName))
        val tv: TextView = requireBinding().tvDesc
        tv.text = descText
        // With money 10 and maxMoney 10 the first text is used; with money 9.5 the second.
        if (money >= maxMoney) {
            requireBinding().btnWithdraw.text = ByteStringDecoder.decode(byteArrayOf(), 63)
        } else {
            requireBinding().btnWithdraw.text = ByteStringDecoder.decode(byteArrayOf(), 222)
        }
        requireBinding().btnWithdraw.playZoom(this)
        requireBinding().btnWithdraw.setOnClickListener(WithdrawCashConfirmClick(this))
        requireBinding().btnClose.setOnClickListener(WithdrawCashCloseClick(this))
        // The progress view gets the float amount but a truncated integer maximum, so 99.9 becomes
        // 99.
        requireBinding().withdrawProgress.mMoney = money
        requireBinding().withdrawProgress.mMax = maxMoney.toInt()
    }

    /**
     * The offset is the screen height minus 74 dp converted to pixels.
     */
    override val contentOffset: Int
        get() = DialogSizeConfig.screenHeight() - CoroutineRunner.dp2px(AppComponentHolder.baseAppComponent.application(), 74)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Runs once, when the companion object is first initialized; the decoded results are
         * discarded.
         */
        init {
            Base64Decoder.decode(byteArrayOf(), 65)
            ByteStringDecoder.decode(byteArrayOf(), 45)
            Base64Decoder.decode(byteArrayOf(), 107)
        }
    }
}
