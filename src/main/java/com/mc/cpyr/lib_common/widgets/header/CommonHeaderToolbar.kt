/*
 * Inflates the toolbar layout into this ConstraintLayout through data binding and sets it up once
 * in init from its styled attributes: a background drawable, white when none is given, and an
 * integer theme that shows or hides the wallet view and the back button. Back and wallet clicks go
 * to handler objects built with this toolbar. A ToolbarListener given to setToolbarListener is
 * held in a field visible across the module. Every wallet accessor returns the same bound child,
 * and setWalletBalance passes the balance on to it.
 */
package com.mc.cpyr.lib_common.widgets.header

import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.ToolbarBinding
import app.ui.header.HeaderActionClickListener
import app.ui.header.HeaderBackClickListener

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class CommonHeaderToolbar(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr, 0) {

    private lateinit var binding: ToolbarBinding
    /**
     * Read from the theme attribute and defaults to 0. A value of 0 shows only the back button, 2
     * shows only the wallet, and any other value, such as 1, shows both.
     */
    private var toolbarTheme: Int = 0
    private var background: Drawable
    internal var toolbarListener: ToolbarListener? = null

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.libcommon_view_toolbar,
            this,
            true
        ) as ToolbarBinding

        val ta = context.obtainStyledAttributes(attr, R.styleable.CommonHeaderToolbar)
        background =
            ta.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(
                Color.WHITE
            )
        toolbarTheme = ta.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        binding.walletView.visibility =
            if (toolbarTheme != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.backButton.visibility =
            if (toolbarTheme == 2) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.container.background = background
        // Recycled only after every attribute has been read, because the TypedArray may not be
        // used afterwards.
        ta.recycle()

        binding.backButton.setOnClickListener(HeaderBackClickListener(this))
        binding.walletView.setOnClickListener(HeaderActionClickListener(this))
    }

    fun getWalletView(): CommonUserWalletView {
        return binding.walletView
    }

    /** [getWalletView] under the name of the scratch card (the target of its flying coins). */
    fun findWalletView(): CommonUserWalletView = getWalletView()

    fun oO0OOOO0(): CommonUserWalletView = getWalletView()

    fun setToolbarListener(listener: ToolbarListener) {
        toolbarListener = listener
    }

    fun setWalletBalance(gold: Float) {
        binding.walletView.setUserGold(gold)
    }


    interface ToolbarListener {
        fun onWalletClick()
        fun onActionClick()
    }
}
