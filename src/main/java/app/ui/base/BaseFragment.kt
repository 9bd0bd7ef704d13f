/*
 * Holds a lazily built loading dialog and runs the subclass's binding, listener and data setup
 * once per created view, at the first resume after it.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base.ui.dialog.LoadingDialog

abstract class BaseFragment : Fragment() {
    val loadingDialog = lazy {
        LoadingDialog(requireContext())
    }

    private var isViewReady = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewReady = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value builds the dialog if it was never used, before checking whether it is
        // showing.
        if (loadingDialog.value.isShowing) {
            loadingDialog.value.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isViewReady) {
            // Cleared first so later resumes on the same view skip setup, until a new view sets it
            // again.
            isViewReady = false
            initBinding()
            initListener()
            initData()
        }
    }

    abstract fun initListener()

    abstract fun initData()

    abstract fun initBinding()
}
