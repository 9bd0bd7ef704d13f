/*
 * A wallet view that inflates its layout through data binding and hides itself in init whenever
 * Globals.isSystem() is true. It builds a rectangular GradientDrawable background from a styled
 * color attribute and a 16 dp corner radius, passing both values through the fields of an oO0oO0oO
 * instance. The density for that radius comes from an Application that is cached and found through
 * reflection when the cache is empty. setUserGold animates from the number shown in goldView to
 * the new balance, with each frame handled by a WalletAnimatorListener given this view.
 */
package com.mc.cpyr.lib_common.widgets.header

import com.app.base.core.util.Globals
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.WalletBinding
import app.ui.header.WalletAnimatorListener
import O00OOO.OO0OO00.o0o000O0.o0o000O0.o0o000O0
import O00OOO.OO0OO00.o0o000O0.o0o000O0.oO0oO0oO

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 钱包view
 *
 */
class CommonUserWalletView(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr, 0) {
    internal val binding: WalletBinding
    private var walletColor: String

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.libcommon_view_user_wallet,
            this,
            true
        ) as WalletBinding

        visibility = if (Globals.isSystem()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val ta = context.obtainStyledAttributes(attr, R.styleable.CommonUserWalletView)
        // The fallback is used only when the attribute is missing, and the parse below handles
        // whatever string it yields.
        walletColor = ta.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 30)

        val container = binding.container
        val style = oO0oO0oO()
        style.oO0oO0oO = GradientDrawable.RECTANGLE

        // An empty or unparsable color string falls back to 0
        val colorString = walletColor
        val parsedColor = if (colorString.isNotEmpty()) {
            try {
                // Trimmed so that surrounding spaces do not make parseColor throw. A value such as
                // "#FFAA00" parses, while "#12" throws and is caught. The resulting 0 is a fully
                // transparent color.
                Color.parseColor(colorString.trim())
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else {
            0
        }
        style.o0ooOO00 = parsedColor

        // Without a cached application, look it up through reflection and cache it
        var app = o0o000O0.o0o000O0
        if (app == null) {
            Log.w("DrawableBuilder", "reflectContext called")
            app = try {
                // Tries ActivityThread.currentApplication first, then
                // AppGlobals.getInitialApplication. If both fail, construction of the view throws
                // IllegalStateException.
                Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    Class.forName("android.app.AppGlobals")
                        .getMethod("getInitialApplication")
                        .invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                }
            }
            o0o000O0.o0o000O0 = app
        }
        val resources = app.resources
        // The corner radius in pixels is 16 dp times the density, so a density of 3.0 gives 48 px.
        style.o0o000O0 = 16f * resources.displayMetrics.density

        val drawable = GradientDrawable()
        drawable.setColor(style.o0ooOO00)
        val radius = style.o0o000O0
        // Only a nonzero radius is applied; otherwise the drawable keeps square corners.
        if (radius != 0f) {
            drawable.setCornerRadius(radius)
        }
        drawable.setShape(style.oO0oO0oO)
        container.background = drawable
        ta.recycle()
    }

    fun setUserGold(gold: Float) {
        // Starts from the number parsed from goldView's text, or from 0 when that text is not a
        // plain number. For example, text 12.5 with gold 20 animates from 12.5 to 20 over one
        // second. Each call starts a new animator.
        ValueAnimator.ofFloat(binding.goldView.text.toString().toFloatOrNull() ?: 0f, gold).apply {
            duration = 1000L
            addUpdateListener(WalletAnimatorListener(this@CommonUserWalletView))
            start()
        }
    }
}
