/*
 * Hosts a news container screen. It reads a category id and a source from its arguments and uses
 * an activity-scoped view model. It hands an observer built on itself to the navigation registry's
 * listeners, tied to the view lifecycle. A child fragment held in pendingFragment is removed
 * whenever the view is torn down.
 */
package app.news.hot.view

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder
import app.main.news.hot.CleanerViewModel
import app.main.news.hot.binding.PlayerErrorDialog
import app.ui.base.BaseViewModel
import app.ui.base.binding.BaseBindingFragment
import fragment.navigation.NavigationRegistry
import app.main.ui.tools.LogConfig
import o0oo0ooO.o0oOo0O0.o0o000O0

class HotNewsFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    companion object {
        init {
            Base64Decoder.decodeBase64WithKey(ByteArray(0), 19)
            o0o000O0.oo0o00Oo(ByteArray(0), 255)
            Base64Decoder.decodeBase64WithKey(ByteArray(0), 54)
        }
    }

    @JvmField
    var categoryId: Int = 0
    @JvmField
    var source: String = ""
    @JvmField
    var pendingFragment: Fragment? = null
    override fun getLayoutId(): Int = CleanerViewModel.news_fragment_container

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment of that activity asking for NewsViewModel gets
        // the same instance; requireActivity throws if the fragment is not attached.
        return ViewModelProvider(requireActivity()).get(NewsViewModel::class.java)
    }

    override fun initArguments() {
        // Missing arguments or a missing key fall back to 0 here and to an empty string below.
        categoryId = arguments?.getInt(o0o000O0.oo0o00Oo(ByteArray(0), 72), 0) ?: 0
        source = arguments?.getString(Base64Decoder.decodeBase64WithKey(ByteArray(0), 188), "") ?: ""
    }

    override fun initListener() {
        (getBinding() as PlayerErrorDialog).contentView.visibility = 0
    }

    override fun initData() {
        // Passing viewLifecycleOwner binds the call to the view's lifetime rather than the
        // fragment's.
        NavigationRegistry.getInstance().listeners.ooOOoo0O(viewLifecycleOwner, FragmentStateObserver(this))
    }

    // Removes the pending child fragment if it is still attached, then forgets it.
    fun removePendingFragment() {
        pendingFragment?.also { fragment ->
            val fragmentManager = childFragmentManager
            LogConfig.logger.log(
                Base64Decoder.decodeBase64WithKey(ByteArray(0), 80),
                o0o000O0.oo0o00Oo(ByteArray(0), 151) + fragment
            )
            val transaction = fragmentManager.beginTransaction()
            if (fragment.isAdded) {
                transaction.remove(fragment)
                // commitAllowingStateLoss avoids the exception a plain commit throws after state
                // is saved, but the removal may be lost on restore.
                transaction.commitAllowingStateLoss()
            }
        }
        // Cleared even when the fragment was not added, so a repeated call does nothing.
        pendingFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removePendingFragment()
    }


}
