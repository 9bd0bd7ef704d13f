/*
 * Shows a two-column grid of tool items supplied by an activity-scoped ToolsViewModel, and keeps
 * the shared TorchController in step with the screen's lifecycle. initViews resets the torch
 * state, hands the controller a CameraManager, and sets up the title bar, toolbar and grid layout.
 * observeEvents listens to toolsLiveData, attaching the lazily built adapter on the first emission
 * and replacing its items on every emission. onStop and onDestroyView both turn the torch off and
 * rebind all items.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import com.drakeet.multitype.MultiTypeAdapter
import app.logging2.Logger
import com.vellafen.baselib.base.mvvm.BaseMvvmFragment
import app.base.context.AppContext
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.CleanupxFragmentToolsBinding
import app.cleanup.tools.menu.ToolsMenuAdapter as ToolItemBinder
import app.menu.model.ItemList
import app.menu.model.TypedItem
import app.cleanup.flashlight.torch.TorchController
import app.cleanup.flashlight.factory.ToolsViewModel
import app.cleanup.flashlight.factory.CleanupViewModelFactory

import android.graphics.Color
import android.hardware.camera2.CameraManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseMvvmFragment() {

    override fun onViewReleased() {
    }




    override fun getLayoutRes(): Int{
        return R.layout.cleanupx_fragment_tools
    }

    /**
     * Built on first access. The click listener gets both this fragment and the adapter, and only
     * TypedItem entries have a binder.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().also {
            val binder = ToolItemBinder()
            binder.itemClickListener = ToolItemClickListener(this, it)
            it.register(TypedItem::class.java, binder)
        }
    }

    override fun initViews() {
        Logger.logInfo(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 234),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 139) + this
        )

        // Initialize Torch Controller and CameraManager
        TorchController.isTorchOn = false
        // Stores the CameraManager on the shared TorchController, which onStop and onDestroyView
        // later call to turn the torch off.
        TorchController.cameraManager = AppContext.getContext()
            .getSystemService(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 133)) as CameraManager
        TorchController.isTorchOn = false

        // Set the background color
        (binding as CleanupxFragmentToolsBinding).titleBar.titleLayout
            .setBackgroundColor(Color.parseColor(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 106)))

        // Set up the toolbar
        val toolbar = (binding as CleanupxFragmentToolsBinding).titleBar.toolbar
        toolbar.title = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 239)
        // If the fragment is detached, activity is null and the click does nothing.
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Set up the RecyclerView
        val recyclerView: RecyclerView = (binding as CleanupxFragmentToolsBinding).recyclerView
        // Two columns, so tool items fill the grid row by row, two per row.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun observeEvents() {
        super.observeEvents()
        Logger.logInfo(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(
                byteArrayOf(),
                225
            ), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 13) + this
        )


        // This cast relies on provideViewModel returning a ToolsViewModel.
        val toolsViewModel = viewModel as ToolsViewModel
        toolsViewModel.toolsLiveData.observe(viewLifecycleOwner, object:Observer<Any>{
            override fun onChanged(value: Any) {
                val data = value as ItemList
                val recyclerView = (binding as CleanupxFragmentToolsBinding).recyclerView
                // The adapter is attached only once data arrives, so the grid stays without an
                // adapter until the first emission.
                if (recyclerView.adapter == null) {
                    (binding as CleanupxFragmentToolsBinding).recyclerView.adapter = adapter
                }
                // Each emission builds a fresh list. If items is null, the list stays empty and
                // the grid is cleared.
                val list = ArrayList<Any>()
                val items = data.items
                if (items != null) {
                    list.addAll(items)
                }
                adapter.items = list
                // There is no diffing, so every emission rebinds the whole grid.
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun initData2() {
        Logger.logInfo(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(
                byteArrayOf(),
                85
            ), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 162) + this
        )
    }

    /**
     * Scoped to the activity, so the same ToolsViewModel and its LiveData survive view recreation.
     */
    override fun provideViewModel():ToolsViewModel {
        return ViewModelProvider(requireActivity(), CleanupViewModelFactory()).get(ToolsViewModel::class.java)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Reading adapter here creates it if no data ever arrived. The rebind lets items redraw
        // after the torch is switched off.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // This also runs when the screen is only hidden, so the torch never stays on in the
        // background.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }


    /**
     * Delegates to adapterLazy, so the first read anywhere builds and registers the adapter.
     */
    val adapter:MultiTypeAdapter by adapterLazy

    companion object {
        const val DEFAULT_INDEX: Int = 0

        init {
            // Result is not used
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 0)
        }
    }
}
