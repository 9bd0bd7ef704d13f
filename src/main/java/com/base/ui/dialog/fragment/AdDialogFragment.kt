package com.base.ui.dialog.fragment

import android.view.LayoutInflater
import android.view.View
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The video dialog's base in the form it writes it: its content binding from [onCreateView], its width from
 * [getWindowFlags] and height from [getLayoutRes]; [onViewCreatedHook] runs once the content view is made.
 */
abstract class AdDialogFragment : app.base.common.lib.dialog.AdDialogFragment() {

    abstract fun getWindowFlags(): Int

    abstract fun getLayoutRes(): Int

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    open fun onViewCreatedHook() {}

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateView(inflater, container)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedHook()
    }

    override fun getWidth(): Int = getWindowFlags()

    override fun getHeight(): Int = getLayoutRes()
}
