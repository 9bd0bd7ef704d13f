package com.module.common.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.base.sdk.core.ui.AdDialogFragment

/**
 * The vest dialogs' base (the award dialog): the content is the binding from [createBinding], kept for
 * [requireBinding]; the window and the result code are the result dialogs' ([AdDialogFragment]).
 * [onDetachedNoop] is told when the dialog leaves its host.
 */
abstract class BaseDialog : AdDialogFragment() {

    private var binding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    fun requireBinding(): ViewDataBinding = checkNotNull(binding)

    open fun onDetachedNoop() {}

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container).also { binding = it }

    override fun onDetach() {
        super.onDetach()
        onDetachedNoop()
    }
}
