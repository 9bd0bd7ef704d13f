package com.base.sdk.core.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/**
 * The result dialogs' base (reward dialogs): content from [createRootView], window from [getDialogBackground],
 * [getDialogWidth] and [getDialogHeight]; the dialog records how it ended (the callers name this [dispatchResult],
 * [notifyResult], [dismissWithResult] or setResultCode) and [showForResult] gives that code once it is dismissed.
 */
abstract class AdDialogFragment : app.base.common.lib.dialog.AdDialogFragment() {

    abstract fun createRootView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Clean-up hook of a dialog's own resources; the dialogs override it under these names too. */
    open fun clearResources() {}

    open fun onClearReference() {}

    open fun onDialogDismissed() {}

    open fun onDismissAction() {}

    /** The window's background, under the dialogs' names for it. */
    open fun createBackground(): Drawable = getBackgroundDrawable()

    open fun getBackgroundDrawable(): Drawable = getDialogBackground()

    /** The dialog's height, under the dialogs' names for it (the vest dialogs: the screen's less their margin). */
    open fun getHeightOffset(): Int = contentOffset

    open val contentOffset: Int get() = getDialogHeight()

    open fun Base64Decoder() {}

    open fun initData() {}

    fun dispatchResult(code: Int) = setResultCode(code)

    fun notifyResult(code: Int) = setResultCode(code)

    fun dismissWithResult(code: Int) = setResultCode(code)


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createRootView(inflater, container)

    override fun getBackground(): Drawable = createBackground()

    override fun getWidth(): Int = getDialogWidth()

    override fun getHeight(): Int = getHeightOffset()
}
