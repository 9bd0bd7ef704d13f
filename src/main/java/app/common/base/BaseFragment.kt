package app.common.base

import android.content.Context
import android.os.Bundle
import app.anim.fly.ToastPresenter
import app.lib.ui.fragment.CoreFragment
import androidx.fragment.app.FragmentActivity

abstract class BaseFragment : CoreFragment() {
    private var firstResume = false
    open fun showToast(message: String) {
        ToastPresenter.showToast(message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // fails unless the host is the expected activity type
        context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provideViewModel().goldData.observe(this, StateObserver(this))
    }

    override fun onResume() {
        super.onResume()
        if (firstResume.not()) {
            firstResume = true
            onFirstResume()
        }
    }

    abstract fun provideViewModel(): BaseViewModel

    open fun onFirstResume() {}

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}
