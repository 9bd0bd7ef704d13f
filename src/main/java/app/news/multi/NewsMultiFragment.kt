/*
 * Hosts a tabbed news pager. initBinding reads a category and a type from the arguments and stores
 * them on an activity-scoped view model. It also fetches a presenter for that category from
 * NavigationRegistry and starts loading tabs. The view model posts results to tabsLiveData, and
 * the observer set in initData then either shows the reload view or hands the tabs to
 * NewsPagerAdapter. Tab selection moves the ViewPager through ViewPagerTabListener, and the
 * presenter gets onCreate, onResume and onDestroy calls tied to this fragment's lifecycle.
 */
package app.news.multi

import app.ui.base.binding.BaseBindingFragment
import fragment.navigation.NavigationLogTag
import app.ui.model.Target as Token
import fragment.navigation.NavigationRegistry
import app.sdk.base.navigation.logging.log
import app.sdk.impl.news.R
import app.sdk.impl.news.databinding.NewsFragmentNewsMultiBinding
import app.feed.ui.refresh.NewsSingleFragment
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import o0oo0ooO.o0oOo0O0.o0o000O0
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class NewsMultiFragment : BaseBindingFragment<NewsFragmentNewsMultiBinding,
        NewsMultiViewModel>() {

    /**
     * Built once per fragment instance with childFragmentManager, so page fragments belong to this
     * fragment, and the same adapter is reused on every reload.
     */
    val adapter: NewsPagerAdapter by lazy {
        NewsPagerAdapter(childFragmentManager)
    }

    /**
     * Shows the loading state and hides the retry view before fetching. The result arrives later
     * through tabsLiveData, whose observer hides the loading view again.
     */
    fun loadTabs() {
        NavigationLogTag.log(
            o0o000O0.oo0o00Oo(byteArrayOf(), 56),
            Base64Decoder.decode(byteArrayOf(), 174) + this
        )
        binding.loadingView.visibility = View.VISIBLE
        binding.reloadLayout.reloadView.visibility = View.GONE
        viewModel.loadTab()
    }

    override fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(
            ViewPagerTabListener(binding.viewPager)
        )
        // Links the tab strip to the pager so tab entries follow the adapter's pages. The listener
        // added above also sets pager.currentItem when a tab is selected.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.reloadLayout.reloadView.setOnClickListener { loadTabs() }
    }

    override fun initData() {
        viewModel.tabsLiveData.observe(
            viewLifecycleOwner,
            Observer { result ->
                binding.loadingView.visibility = View.GONE
                val tabs = result.data
                // Null data and an empty list are both treated as failure, leaving the reload view
                // visible so a click can call loadTabs again.
                if (tabs.isNullOrEmpty()) {
                    binding.reloadLayout.reloadView.visibility = View.VISIBLE
                } else {
                    binding.reloadLayout.reloadView.visibility = View.GONE
                    adapter.tabs = tabs
                    // The adapter is attached only on the first non-empty result. Later results
                    // replace tabs on the same instance and rely on notifyDataSetChanged.
                    if (binding.viewPager.adapter == null) {
                        binding.viewPager.adapter = adapter
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.presenter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.presenter?.onResume()
    }

    override fun getLayoutId() = R.layout.news_fragment_news_multi

    /**
     * Scoped to the activity, so fragments of this activity that use this factory share one view
     * model with its type, category and presenter.
     */
    override fun createViewModel(): NewsMultiViewModel =
        ViewModelProvider(requireActivity(), NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)

    override fun initBinding() {
        // Missing arguments give an empty category and a type of 0.
        val category = arguments?.getString(o0o000O0.oo0o00Oo(byteArrayOf(), 193), "")
                ?: ""
        val type = arguments?.getInt(o0o000O0.oo0o00Oo(byteArrayOf(), 73)) ?: 0
        val tag = Base64Decoder.decode(byteArrayOf(), 121)
        val message = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 208, message, category)
        NavigationLogTag.log(
            tag,
            message.append(Base64Decoder.decode(byteArrayOf(), 131)).append(type).toString()
        )
        viewModel.type = type
        viewModel.category = category
        // getEntry may return null; the safe calls here and in onResume and onDestroyView then do
        // nothing.
        viewModel.presenter = NavigationRegistry.getInstance().getEntry(category)
        viewModel.presenter?.onCreate()
        // Called after type is set, because loadTab reads type to decide between cached tabs and a
        // fetch.
        loadTabs()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and
     * neighbouring pages stay at STARTED.
     */
    class NewsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var tabs: List<Token>? = null

        override fun getItem(position: Int): Fragment = tabs?.get(position).let { tab ->
            NewsSingleFragment.newInstance(tab)
        }

        /**
         * While tabs is null the pager has no pages, so getItem is not reached.
         */
        override fun getCount() = tabs?.size ?: 0

        /** The tabs in the tabs observer's form: name ([app.ui.model.Token.first]) and channel (second). */
        @JvmField
        var items: List<app.ui.model.Token>? = null

        /** Shows [items] as the pager's tabs. */
        fun refresh() {
            // Each pair's fields swap places: an item whose first is "Top" and second is "c1"
            // becomes Token("c1", "Top").
            tabs = items?.map { Token(it.second, it.first) }
            notifyDataSetChanged()
        }
    }

    class ViewPagerTabListener(
        val pager: ViewPager,
    ) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val tabIndex = tab.position
            // Moves the pager to the selected tab's position, so the pager and the tab strip stay
            // in step.
            pager.currentItem = tabIndex
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    companion object {
        /**
         * Runs once, when the enclosing class is first initialised.
         */
        init {
            // decoded values are discarded
            Base64Decoder.decode(byteArrayOf(), 6)
            Base64Decoder.decode(byteArrayOf(), 221)
            o0o000O0.oo0o00Oo(byteArrayOf(), 135)
        }
    }
}
