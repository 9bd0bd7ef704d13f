/*
 * Runs initViews and then initData when CoreFragment reports readiness, and shares a lazily
 * created loading dialog with show, dismiss and cancel helpers.
 */
package app.ui.base2

import android.content.DialogInterface
import android.view.KeyEvent
import app.base.ui.dialog.LoadingDialog
import app.framework.core.ui.base.page.CoreFragment

abstract class BaseDialogFragment : CoreFragment() {
    /**
     * requireContext throws if the dialog is first used before the fragment is attached.
     */
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    fun showLoading(message: String) {
        loadingDialog.setMessage(message)
        // When the dialog is already showing, only its message changes.
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    fun dismissLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    fun setLoadingCancelable(cancellable: Boolean) {
        // The back key is blocked whatever the flag; the flag only controls cancelling by touching
        // outside.
        loadingDialog.setOnKeyListener(BackKeyBlocker)
        loadingDialog.setCanceledOnTouchOutside(cancellable)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangedTask.run()
    }

    abstract fun initViews()

    abstract fun initData()

    override fun onFragmentReady() {
        initViews()
        initData()
    }

    override fun initObservers() {}

    override fun onViewReleased() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the framework has torn the view down, so subclasses can drop their view
        // references.
        onViewReleased()
    }
}

object BackKeyBlocker : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes back key events whose repeatCount is zero, so back cannot dismiss the dialog;
        // other keys pass through.
        return keyCode == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0
    }
}
