package app.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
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

    open fun provideViewModel(): BaseViewModel = getViewModel()!!

    /** The page's view model, for pages that name it so. */
    open fun getViewModel(): GoldViewModel? = getBaseViewModel()

    /** The page's view model, for pages that name it so (the magic camera result). */
    open fun getBaseViewModel(): GoldViewModel? = null

    /** Called with the message of the view model's error state (after its toast). */
    open fun onError(msg: String) {}

    open fun initView() {}

    open fun initData() {}

    open fun setupButtonClick() {}

    open fun onMessage(message: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        setupButtonClick()
    }

    open fun onFirstResume() {}

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}
