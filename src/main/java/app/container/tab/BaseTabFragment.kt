/*
 * Hosts one tab's content inside a shared container layout and supplies it on request. The binding
 * is inflated with the header shown or hidden by isHeaderVisible. setupTabs then logs, shows the
 * status layout and gets the content in one of two ways: for one tab name it asks
 * FragmentNavigatorImpl for a fragment straight away, and for every other name it launches
 * loadDataSync on the activity-scoped TabContainerViewModel. Both paths pass a StatusResult to
 * TabLoadCallback, which places the fragment or shows the message. binding must already be
 * inflated before setupTabs or showContainer run, since both cast it to
 * OpenFragmentTabContainerBinding.
 */
package app.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.cache.model.StatusResult
import app.codec.StringDecoder
import app.container.tab.databinding.OpenFragmentTabContainerBinding
import app.crash.Log2
import app.text.TextHelper
import fragment.navigation.FragmentNavigatorImpl
import kotlinx.coroutines.launch

abstract class BaseTabFragment :
    BaseBindingFragment() {
    /**
     * Lazy, so requireActivity runs only on first use while attached; keyed to the activity, so
     * all tabs there share one TabContainerViewModel.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): ViewDataBinding {
        val tabBinding = OpenFragmentTabContainerBinding.inflate(layoutInflater, viewGroup, false)
        // Header visibility is fixed once here; subclasses override isHeaderVisible, which hides
        // it by default.
        if (this.isHeaderVisible()) {
            tabBinding.header.setVisibility(View.VISIBLE)
        } else {
            tabBinding.header.setVisibility(View.GONE)
        }
        return tabBinding
    }

    abstract fun getTabName(): String

    open fun isHeaderVisible(): Boolean {
        return false
    }

    override fun releaseResources() {}

    /**
     * releaseResources runs after the superclass teardown; its base form does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.releaseResources()
    }

    override fun setupTabs() {
        Log2.logError(
            StringDecoder.decode(byteArrayOf(), 214),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 202) + this.getTabName(),
        )
        this.showContainer()
        val value = viewModelLazy.value
        val activity = this.requireActivity()
        val tabName = this.getTabName()
        // One callback serves both branches below.
        val loadCallback = TabLoadCallback<Any?>(
            this,
        )
        // For this one tab name the fragment is built at once instead of being loaded through the
        // view model.
        if (tabName == StringDecoder.decode(byteArrayOf(), 161)) {
            val fragment = FragmentNavigatorImpl.getInstance().createFragment(
                0,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 121),
            )
            loadCallback.accept(
                if (fragment != null) {
                    StatusResult<Fragment>(
                        0,
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 28),
                        fragment,
                    )
                } else {
                    StatusResult<Fragment>(
                        1,
                        StringDecoder.decode(byteArrayOf(), 131),
                    )
                },
            )
        } else {
            val lifecycleScope = activity.lifecycleScope
            // Uses the activity's scope, so the coroutine is cancelled with the activity rather
            // than with this fragment's view.
            lifecycleScope.launch {
                val result = value.loadDataSync(activity, tabName)
                loadCallback.accept(result)
            }
        }
    }

    fun showContainer() {
        // The trailing 0 matches View.VISIBLE, and TabLoadCallback passes 8, matching View.GONE.
        TextHelper.setLayoutVisibilityAlt(
            byteArrayOf(),
            120,
            (this.binding as OpenFragmentTabContainerBinding).statusLayout,
            0,
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
