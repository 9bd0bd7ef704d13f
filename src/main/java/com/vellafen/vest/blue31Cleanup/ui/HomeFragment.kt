/*
 * Builds a home screen from five RecyclerView lists, each fed by its own MultiTypeAdapter, plus a
 * header child fragment. The lists are filled from the activity-scoped ScenesHost view model:
 * observeEvents watches homeData and, on each emission, splits it into groups, items, footers and
 * sections, one adapter per share. initViews gives the five recyclers their layout managers, and
 * each recycler gets its adapter on the first emission. A second activity-scoped view model,
 * ToolsViewModel, is reachable through the companion object.
 */
package com.vellafen.vest.blue31Cleanup.ui

import app.ui.base.binding2.BaseBindingVmFragment
import app.lib.base.mvvm.arch.BaseViewModel
import app.lib.cleanup.main.R
import app.lib.cleanup.main.databinding.CleanupFragmentHomeBinding
import app.home.clean.HomeHeaderFragment
import app.home.clean.HomeItemClickListener
import app.home.clean.HomeViewModelFactory
import app.home.clean.ItemClickListenerA
import app.home.clean.ItemClickListenerB
import app.home.clean.ItemClickListenerC
import app.home.clean.ItemClickListenerD
import app.home.clean.ScenesHost
import app.cleanup.menu.adapter.CleanupItemAdapter
import app.cleanup.menu.adapter.CleanupMenuAdapter
import app.cleanup.menu.adapter.CleanupMenuAdapter2
import app.cleanup.menu.adapter.CleanupPlusMenuAdapter
import app.lib.common.util.log.Logger
import app.crash.FragmentLogger
import app.config.model.LegacyUpdateInfo
import app.lib.scenes.entity.SceneUpdateInfo
import app.config.model.UpdateInfo
import app.lib.scenes.model.view.TypeComponent
import app.junk.detail.adapter.HomeFooterAdapter
import app.junk.detail.adapter.MenuJumpAdapter
import app.cleanup.flashlight.factory.CleanupViewModelFactory
import app.cleanup.flashlight.factory.ToolsViewModel
import support.text.StringCipher
import com.drakeet.multitype.MultiTypeAdapter
import app.codec.StringDecoder

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager

@Route(path = "/v_cl/fragment/home")
open class HomeFragment : BaseBindingVmFragment<CleanupFragmentHomeBinding, ScenesHost>() {
    /**
     * Shown in recentRecycler; its items are homeData's footers. Each click listener gets the
     * fragment and the adapter that owns it, through the registry label.
     */
    private val toolAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply registry@{
            register(
                UpdateInfo::class.java,
                CleanupMenuAdapter().apply {
                    itemClickListener = HomeItemClickListener(this@HomeFragment, this@registry)

                }
            )
        }
    }

    /**
     * Shown in shortcutRecycler; its items are every element of homeData's items.
     */
    private val recentAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply registry@{
            register(
                UpdateInfo::class.java,
                CleanupMenuAdapter2().apply {
                    itemClickListener = ItemClickListenerA(this@HomeFragment, this@registry)
                }
            )
        }
    }


    /**
     * Shown in featureRecycler; its items are at most one element, the last of homeData's items.
     */
    private val shortcutAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply registry@{
            register(
                UpdateInfo::class.java,
                CleanupPlusMenuAdapter().apply {
                    itemClickListener = ItemClickListenerC(this@HomeFragment, this@registry)
                }
            )
        }
    }

    /**
     * Scoped to the activity, so every call on the same activity gives back one shared instance.
     * The first access calls requireActivity, so it must happen while the fragment is attached.
     */
    private val toolViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            CleanupViewModelFactory()
        )[ToolsViewModel::class.java]
    }

    /**
     * Shown in toolRecycler; its items are homeData's groups. This binder is registered with the
     * Kotlin class, while the others use the Java class.
     */
    private val scenesAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply registry@{
            register(UpdateInfo::class, CleanupItemAdapter().apply {
                itemClickListener = ItemClickListenerB(this@HomeFragment, this@registry)

            })
        }
    }

    /**
     * Shown in scenesRecycler with two binders: LegacyUpdateInfo rows and Int rows.
     */
    private val featureAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply registry@{
            register(
                LegacyUpdateInfo::class,
                MenuJumpAdapter().apply {
                    itemClickListener = ItemClickListenerD(this@HomeFragment, this@registry)
                }
            )

            register(
                Int::class,
                HomeFooterAdapter()
            )

        }
    }

    /**
     * The ViewModelProvider is keyed on the activity, so other fragments of the same activity that
     * ask for ScenesHost get this same instance.
     */
    override fun provideViewModel(): ScenesHost {
        return ViewModelProvider(
            requireActivity(),
            HomeViewModelFactory()
        )[ScenesHost::class.java]
    }

    override fun getLayoutRes(): Int = R.layout.cleanup_fragment_home

    override fun observeEvents() {
        super.observeEvents()
        Logger.logMessage(
            StringCipher.decrypt(byteArrayOf(), 245),
            StringCipher.decrypt(byteArrayOf(), 177) + this
        )
        // Commits a new HomeHeaderFragment every time observeEvents runs.
        addChildFragment { }

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // registered again for each new view.
        mViewModel.homeData.observe(viewLifecycleOwner) {
            requireBinding().toolRecycler.run {
                // The adapter is set only when none is attached, so later emissions only swap the
                // items and keep the same adapter in place.
                if (adapter == null) {
                    adapter = scenesAdapter
                }
            }
            val mDatas = ArrayList<UpdateInfo>()

            it.groups?.let { list -> mDatas.addAll(list) }
            // An empty or null groups list hides the recycler. This block never makes it visible
            // again.
            if (mDatas.isEmpty()) {
                requireBinding().toolRecycler.visibility = View.GONE
            }
            scenesAdapter.items = mDatas
            scenesAdapter.notifyDataSetChanged()

            requireBinding().shortcutRecycler.run {
                if (adapter == null) {
                    adapter = recentAdapter
                }
            }

            val mSceneDatas = ArrayList<SceneUpdateInfo>()

            it.items?.let { list -> mSceneDatas.addAll(list) }
            if (mSceneDatas.isEmpty()) {
                requireBinding().shortcutRecycler.visibility = View.GONE
            }
            recentAdapter.items = mSceneDatas
            recentAdapter.notifyDataSetChanged()

            requireBinding().featureRecycler.run {
                if (adapter == null) {
                    adapter = shortcutAdapter
                }
            }
            // Only the last item is shown here
            val fouceSheets = ArrayList<SceneUpdateInfo>()
            it.items?.run {
                if (isNotEmpty()) {
                    // For items [x, y, z], shortcutRecycler shows x, y and z, while
                    // featureRecycler shows only z. A null or empty items list leaves
                    // featureRecycler with no rows.
                    fouceSheets.add(last())
                }
            }
            shortcutAdapter.items = fouceSheets
            shortcutAdapter.notifyDataSetChanged()


            requireBinding().recentRecycler.run {
                if (adapter == null) {
                    adapter = toolAdapter
                }
            }

            val menus = ArrayList<SceneUpdateInfo>()
            it.footers?.run {
                menus.addAll(this)
            }
            // Null or empty footers hide the list and show recentEmptyText in its place.
            if (menus.size == 0) {
                requireBinding().recentRecycler.visibility = View.GONE
                requireBinding().recentEmptyText.visibility=View.VISIBLE
            }
            toolAdapter.items = menus
            toolAdapter.notifyDataSetChanged()

            requireBinding().scenesRecycler.run {
                if (adapter == null) {
                    adapter = featureAdapter
                }
            }
            // Sections followed by the level, which is shown by the footer binder
            val sections = ArrayList<Any>()
            it.sections?.run {
                sections.addAll(this)
            }
            // The level is always appended, even when sections is null. For two sections the list
            // becomes [s1, s2, level], and the last row goes to the Int binder when level is an
            // Int.
            sections.add(it.level)
            featureAdapter.items = sections
            featureAdapter.notifyDataSetChanged()

            // View types of the groups and items; the list is not used further
            val sceneTypes = mutableListOf<TypeComponent>()
            // mapNotNull drops each group or item whose type gives no view group type.
            it.groups?.mapNotNull { item ->
                ScenesManager.instance.getViewGroupType(item.type)
            }?.apply {
                sceneTypes.addAll(this)
            }

            it.items?.mapNotNull { item ->
                ScenesManager.instance.getViewGroupType(item.type)
            }?.apply {
                sceneTypes.addAll(this)
            }
        }
    }


    override fun initData() {
        Logger.logMessage(
            StringCipher.decrypt(byteArrayOf(), 191),
            StringCipher.decrypt(byteArrayOf(), 109) + this
        )
    }


    override fun initViews() {
        Logger.logMessage(
            StringCipher.decrypt(byteArrayOf(), 248),
            StringCipher.decrypt(byteArrayOf(), 87) + this
        )
        // Four lists use three-column grids, so for example seven entries fill three rows (3, 3
        // and 1).
        requireBinding().toolRecycler.layoutManager = GridLayoutManager(context, 3)
        requireBinding().shortcutRecycler.layoutManager = GridLayoutManager(context, 3)
        requireBinding().featureRecycler.layoutManager = GridLayoutManager(context, 3)
        requireBinding().recentRecycler.layoutManager = GridLayoutManager(context, 3)
        // scenesRecycler uses one vertical column, so the section rows and the level row stack one
        // below the other.
        requireBinding().scenesRecycler.layoutManager = LinearLayoutManager(context)

    }

    open fun addChildFragment(afterUpdate: (Int) -> Unit) {
        Logger.logMessage(
            StringDecoder.decode(byteArrayOf(), 33),
            StringCipher.decrypt(byteArrayOf(), 85) + this
        )
        // Uses childFragmentManager, so the header belongs to this fragment and is placed in
        // content_layout inside its view.
        FragmentLogger.instance.commitFragment(
            childFragmentManager, HomeHeaderFragment(),
            R.id.content_layout, ""
        )
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0

        /** The tools' view model of [fragment]'s activity: opens a tool entry. */
        fun getToolViewModel(fragment: HomeFragment): ToolsViewModel = fragment.toolViewModel
        /**
         * Returns the same instance as getToolViewModel.
         */
        fun getViewModel(fragment: HomeFragment): ToolsViewModel = fragment.toolViewModel

        /** The home's view model of [fragment]'s activity: opens a scene entry and refreshes an opened entry. */
        fun getBinding(fragment: HomeFragment): ScenesHost = fragment.viewModel

        init {
            StringDecoder.decode(byteArrayOf(), 148)
        }
    }
}
