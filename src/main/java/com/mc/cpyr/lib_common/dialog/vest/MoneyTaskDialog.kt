/*
 * Shows a dialog with a transparent background that displays a money amount, how much remains up
 * to a maximum, and a cash progress bar, with confirm and close actions. The two amounts arrive as
 * floats in the fragment arguments. onActivityCreated copies them into the money and max fields,
 * then builds both texts as styled spans, sets the button label, wires the click handlers and
 * hands the values to the progress layout. onStop later stops that layout's animation. The
 * companion object decodes a few strings when the class loads.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.core.base.delegate.AppComponentHolder
import app.base.common.lib.core.util.DialogSizeConfig as ScreenUtils
import app.config.cache2.AppProxy
import app.config.cache2.EventDispatcher
import app.ui.common.base.R
import app.common.anim.playZoom
import app.ui.common.base.databinding.MoneyTaskBinding
import ad.reward.dialog.BaseBindingDialogFragment
import dialog.vest.click.MoneyTaskClick
import dialog.vest.click.MoneyTaskCloseClick

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

import java.util.Locale

import ui.util.DensityUtil as SizeUtils

import app.codec.StringDecoder

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog() :
    BaseBindingDialogFragment<MoneyTaskBinding>() {
    /**
     * Amount shown to the user. It stays 0f until onActivityCreated reads it from the arguments,
     * and it is also passed to the progress layout.
     */
    var money = 0f
    /**
     * Ceiling the amount is measured against. It is truncated to an Int for both the displayed
     * text and the progress layout, so 29.9f shows as 29.
     */
    var max = 0f

    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MoneyTaskBinding {
        return MoneyTaskBinding.inflate(
            inflater,
            container,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args = arguments
        // With no arguments, money and max keep their current values, which are 0f on a fresh
        // instance. Bundle.getFloat also yields 0f for a missing key.
        if (null != args) {
            money = args.getFloat(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71))
            max = args.getFloat(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 107))
        }

        // Reports an event each time the view is set up, before any text is built.
        EventDispatcher.instance.onEvent(StringDecoder.decode(byteArrayOf(), 4))

        //金额格式
        val moneyStr = String.format(
            Locale.getDefault(),
            StringDecoder.decode(byteArrayOf(), 188),
            money
        )
        val moneyText: TextView = requireBinding().moneyText
        // moneyContent equals moneyStr, so indexOf returns 0 and both spans cover the whole
        // formatted amount.
        val moneyContent = moneyStr + ""
        val moneyColor = Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 85))
        val moneySpan = SpannableString(moneyContent)
        // Color.parseColor throws on an unparseable string. A parsed value of 0, which is fully
        // transparent black, skips styling and leaves the plain text.
        if (moneyColor != 0) {
            val start = moneyContent.indexOf(moneyStr)
            if (start >= 0) {
                moneySpan.setSpan(
                    AbsoluteSizeSpan(63, true),
                    start,
                    moneyStr.length + start,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                TextHelper.applyColorSpan(
                    moneyColor,
                    moneySpan,
                    start,
                    moneyStr.length + start,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        moneyText.text = moneySpan

        val current = money
        val limit = max
        val remainStr = String.format(
            Locale.getDefault(),
            StringDecoder.decode(byteArrayOf(), 239),
            if (limit >= current) (limit - current) else 0f
        )
        val maxStr = limit.toInt().toString()
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 81, builder, remainStr)
        val content = builder.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 63))
            .append(maxStr)
            .append('元')
            .toString()
        val contentText: TextView = requireBinding().contentText
        val highlights = arrayOf<String?>(remainStr, maxStr)
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 22))
        val contentSpan = SpannableString(content)
        if (highlightColor != 0) {
            for (highlight in highlights) {
                if (highlight != null) {
                    // Each highlight is located by its first occurrence, with remainStr searched
                    // before maxStr. If one is not found the loop stops, so any later highlight
                    // stays uncolored.
                    val start = content.indexOf(highlight)
                    if (start < 0) {
                        break
                    }
                    TextHelper.applyColorSpan(
                        highlightColor,
                        contentSpan,
                        start,
                        highlight.length + start,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        contentText.text = contentSpan

        //Button
        val button: Button = requireBinding().confirmButton
        var buttonText = StringDecoder.decode(byteArrayOf(), 160)
        // Outside develop mode, the label is rebuilt through TextHelper.concatDecoded together
        // with a further decoded piece.
        if (!AppProxy.instance.canDevelopMode()) {
            buttonText = TextHelper.concatDecoded(byteArrayOf(), 104, StringBuilder(), buttonText)
        }
        button.text = buttonText

        // Both click handlers receive this dialog instance.
        requireBinding().confirmButton.setOnClickListener(MoneyTaskClick(this))
        requireBinding().closeView.setOnClickListener(MoneyTaskCloseClick(this))
        // The zoom animation is tied to the view lifecycle owner rather than to the fragment
        // itself.
        requireBinding().confirmButton.playZoom(viewLifecycleOwner)
        // The progress layout gets money as a raw float but max truncated to an Int.
        requireBinding().cashProgress.mMoney = this.money
        requireBinding().cashProgress.mMax = max.toInt()
    }

    override fun onStop() {
        super.onStop()
        // Cancels any animator the progress layout holds and clears the reference, so no progress
        // animation keeps running while the dialog is stopped. A null animator is simply skipped.
        val progressLayout: CashProgressLayout = requireBinding().cashProgress
        val animator: ValueAnimator? = progressLayout.animator
        animator?.cancel()
        progressLayout.animator = null
    }

    override fun getHeightOffset(): Int {
        // The height offset is the full screen height minus a size that SizeUtils.generateOffset
        // derives from the application context and 74.
        return ScreenUtils.screenHeight() - SizeUtils.generateOffset(
            AppComponentHolder.baseAppComponent.context(),
            74
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismissAction() {
    }
    companion object {
        const val zeroValue = 15 - 15

        // Decoded once at class load; the results are not kept.
        init {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 42)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 43)
            StringDecoder.decode(byteArrayOf(), 129)
        }
    }
}
