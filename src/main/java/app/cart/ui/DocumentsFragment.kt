/*
 * Hosts a three-page cleanup screen: a view pager of history list fragments, a tab layout whose
 * tabs carry custom header views, and share and delete buttons. setupViews builds the pages and
 * adapter, adds the listeners, binds the tabs to the pager, builds one header view per page, and
 * then puts each header on the tab with the same index. The cleanup view model is taken from the
 * activity, and observeData follows the shared selection. Deleting one media item tries the
 * document provider first and falls back to file storage.
 */
package app.cart.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.model.MediaFormat
import app.cache.viewmodel.CleanupViewModel
import app.cart.popup.PopupItem
import app.cleanup.sort.TabItemView
import app.cleanup.sort.TabPagerAdapter
import app.codec.base64.Base64Decoder
import app.codec.ByteStrings
import app.databinding.DocumentCleanBinding
import app.core.base.delegate.AppComponentHolder
import app.home.header.HomeHeaderHelper
import app.res.LayoutRes
import app.selection.SelectionManager
import app.storage.cache.FileStorage
import app.ui.base.binding2.plain.BaseBindingVmFragment
import app.ui.base.binding2.BaseViewModel

class DocumentsFragment : BaseBindingVmFragment() {

    /**
     * Header views in page order; the loop in setupViews reads entry i for tab i, so this list
     * needs at least as many entries as the adapter has pages.
     */
    private var tabs = mutableListOf<TabItemView>()
    private val pageAdapter get() = getViewModelLazy() as CleanupViewModel
    private val binding get() = getBinding() as DocumentCleanBinding
    private val tabBuilder = HomeHeaderHelper()

    companion object {
        private const val defaultTabIndex = 0

        // Gives callers outside the class access to the private delete through the companion.
        fun DocumentsFragment.deleteItem(format: MediaFormat) = delete(format)
    }

    override fun observeData() {
        // Passing this fragment as the lifecycle owner limits updates to while it is active.
        SelectionManager.obtainCleanupActions().selection.observe(this, EmptyStateObserver3(this))

    }

    override fun setupViews() {
        val fragments = ArrayList<Fragment>()
        // Three pages, each with its own list of types; only the first page gets true as its flag.
        HistoryFragment.Companion.newInstance(tabBuilder.defaultTypes(), true).let(fragments::add)
        HistoryFragment.newInstance(tabBuilder.highlightTypes(), false).let(fragments::add)
        HistoryFragment.newInstance(arrayListOf(0, 16, 32, 128, 256, 64, 512), false).let(fragments::add)

        val viewPager = binding.viewPager
        val adapter = TabPagerAdapter(fragments, requireActivity().supportFragmentManager)
        viewPager.adapter = adapter

        binding.viewPager.addOnPageChangeListener(DocumentsPageChangeListener(this))

        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(DocumentTabListener())

        // This creates the tabs from the adapter, so it must run after the adapter is set, and
        // before getTabAt is called below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val adp = binding.viewPager.adapter
        // With no adapter the count is 0, and no custom views are set.
        val size = adp?.count ?: 0
        val empty = "".encodeToByteArray()
        tabs.add(tabBuilder.createHeaderPager(
            Base64Decoder.decode(empty, 0x1b),
            tabBuilder.buildTabs(
                ShowStatusOne(this),
                ClipCleanLambda(this)
            )
        ))
        tabs.add(tabBuilder.createHeaderPager(
            ByteStrings.decode(empty, 0x3c),
            tabBuilder.buildSecondaryTabs(
                ResetModeAction(this),
                OnStatusChangeAction(this)
            )
        ))
        // Unlike the first two headers, the third gets a flat list of popup items, each built with
        // false and its own action.
        val textualTitle = ByteStrings.decode(empty, 0x62)
        val textualItems = ArrayList<PopupItem>()
        textualItems.add(PopupItem(Base64Decoder.decode(empty, 0x90), false, ReportEvent16Action(this)))
        textualItems.add(PopupItem(Base64Decoder.decode(empty, 0x96), false, ModeChangeAction(this)))
        textualItems.add(PopupItem(Base64Decoder.decode(empty, 0x46), false, ShowStatusTwo(this)))
        textualItems.add(PopupItem(Base64Decoder.decode(empty, 0x3a), false, ReportEvent128Action(this)))
        textualItems.add(PopupItem(ByteStrings.decode(empty, 0xe4), false, ReportEvent256Action(this)))
        textualItems.add(PopupItem(Base64Decoder.decode(empty, 0x1b), false, ReportEvent512Action(this)))
        tabs.add(tabBuilder.createHeaderPager(textualTitle, textualItems))

        // Pages and headers both number three here, so each index has a header.
        for (i in 0 until size) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = tabs[i]
        }
        // A limit of 3 with three pages keeps every page alive while swiping.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = defaultTabIndex
        binding.shareButton.setOnClickListener(ShareClickListener(this))
        binding.deleteButton.setOnClickListener(CleanDeleteBehavior(this))
    }

    /**
     * The view model comes from the activity, so other fragments in that activity get the same
     * instance.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), CleanupViewModel.CleanupViewModelFactory())
            .get(CleanupViewModel::class.java)
    }

    override fun getFragmentLayout() = LayoutRes.cleanup_fragment_document_clean

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseViews() {
        // no-op
    }

    /**
     * An item with a uri is deleted through the document provider with the app context's resolver.
     * It returns true once the call returns, or false on any exception. Without a uri, the result
     * of FileStorage.delete on codecs is returned.
     */
    private fun delete(format: MediaFormat): Boolean {
        val uri = format.uri
        if (uri != null) {
            return try {
                val root = AppComponentHolder.baseAppComponent
                DocumentsContract.deleteDocument(root.context.contentResolver, uri)
                true
            } catch (e: Exception) {
                false
            }
        }
        return FileStorage.delete(format.codecs)
    }
}
