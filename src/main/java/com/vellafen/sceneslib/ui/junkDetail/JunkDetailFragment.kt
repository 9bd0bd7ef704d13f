/*
 * Shows the junk files held in a process-wide memory cache as a two-level list and starts a
 * cleaning scene for the files the user keeps checked. initData reads a list of JunkInfo from
 * MemoryCache, groups its files by file type and then by collection id, and fills the view model's
 * groupList before calling refresh. observeEvents feeds the view model's items into a
 * MultiTypeAdapter and its totalSize into the clean button label. The clean button gathers the
 * files of checked children, stores them in MemoryCache, starts scene 10 and posts true to
 * cleanEvent.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.common.lib.kit.cache.memory.MemoryCache
import app.common.lib.kit.util.format.SizeFormatter
import app.feature.base.ui.mvvm.BaseMvvmFragment
import app.feature.data.junk.JunkFile
import app.feature.data.junk.JunkInfo
import app.feature.ext.view.setOnClick
import app.feature.scenes.R
import app.feature.scenes.databinding.CleanupFragmentJunkDetailBinding
import app.feature.scenes.junk.binder.JunkChildBinder
import app.feature.scenes.junk.binder.JunkGroupBinder
import app.feature.scenes.junk.detail.JunkChildListener
import app.junk.detail.JunkDetailViewModel
import app.feature.scenes.junk.detail.JunkDetailViewModelFactory
import app.feature.scenes.junk.detail.JunkGroupListener
import app.feature.scenes.model.JunkChildItem
import app.feature.scenes.model.JunkGroupItem

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseMvvmFragment<CleanupFragmentJunkDetailBinding, JunkDetailViewModel>() {

    /**
     * Built once on first access; group rows and child rows each get their own binder, and both
     * listeners keep a reference to this fragment.
     */
    val adapter by lazy { MultiTypeAdapter().apply {
            register(JunkGroupItem::class.java, JunkGroupBinder().apply {
                listener = JunkGroupListener(this@JunkDetailFragment)
            })
            register(
                JunkChildItem::class,
                JunkChildBinder().apply {
                    listener = JunkChildListener(this@JunkDetailFragment)
                })
        } }


    override
        fun provideViewModel(): JunkDetailViewModel {
        // The provider is scoped to this fragment, so every call returns the same view model
        // instance for as long as the fragment's store lives.
        return JunkDetailViewModelFactory().let {
            ViewModelProvider(
                this,
                it
            ).get(JunkDetailViewModel::class.java)
        }
    }

    override
        fun getLayoutRes(): Int {
        return R.layout.cleanup_fragment_junk_detail
    }

    override
        fun onViewReleased() {

    }


    override
        fun initViews() {
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(context)
        requireBinding().cleanButton.setOnClick { btn ->
            with(requireViewModel()) {
                val context = requireContext()
                val list = ArrayList<JunkFile>()
                val listStep = ArrayList<JunkInfo>()
                // Collect the junk of every checked child item
                for (i in groupList) {
                    i.children?.let {
                        for (j in it) {
                            if (j.isChecked) {
                                listStep.add(j.junk)
                            }
                        }
                    }
                }
                // Flattens the checked JunkInfo entries into one file list, skipping entries whose
                // files is null; for example, two checked children with 2 and 3 files give 5
                // files.
                listStep.forEach {
                    it.files?.let {
                        list.addAll(it)
                    }
                }

                // With nothing checked, no cache entry is written and no scene starts, but
                // cleanEvent below is still set to true.
                if (list.isNotEmpty()) {
                    if (MemoryCache.instance == null) {
                        MemoryCache.instance = MemoryCache()
                    }
                    MemoryCache.instance!!.put(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 199),
                        list
                    )
                    ScenesManager.instance.startScene(context, 10)
                }

                cleanEvent.setValue(true)
            }

        }
    }

    override
        fun initData() {

        activity?.setTitle(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 145))

        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        val key = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 249)
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        // The safe cast yields null when the cached value is missing or is not a MutableList, and
        // then groupList stays empty and refresh is not called.
        val list = MemoryCache.instance!!.get(key) as? MutableList<JunkInfo>

        with(requireViewModel()) {
            groupList.clear()
            if (!list.isNullOrEmpty()) {
                var allList = mutableListOf<JunkFile>()
                list.forEach {
                    it.files?.let { it1 ->
                        allList.addAll(it1)
                    }
                }

                // One group per file type
                var mapTypeAllList = allList.groupBy { it.type }
                mapTypeAllList.forEach { entry ->
                    val title = when (entry.key) {
                        2 -> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 149)
                        3 -> o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 220)
                        1 -> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 217)
                        4 -> o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 138)
                        else -> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 247)
                    }
                    val value = calculateSize(entry.value)
                    val expandItem = JunkGroupItem(title, value, false, true)
                    val slight = mutableListOf<JunkChildItem>()

                    // Inside a group, one child per collection
                    var collectionIdMapAllList = entry.value.groupBy { it.collectionId }
                    collectionIdMapAllList.forEach { collection ->
                        val cJunk = list.find { junk -> junk.collectionId == collection.key }?.let {
                            val children = mutableListOf<JunkFile>()
                            children.addAll(it.files!!)
                            JunkInfo(
                                it.type,
                                it.name,
                                it.collectionId,
                                it.icon,
                                it.size,
                                it.path,
                                children
                            )
                        }
                        cJunk?.let { junk ->
                            junk.files = collection.value as MutableList<JunkFile>
                            junk.size = calculateSize(collection.value)
                            slight.add(JunkChildItem(true, junk, expandItem))
                        }
                    }
                    expandItem.children = slight
                    groupList.add(expandItem)
                }
                refresh()
            }
        }
    }

    override
        fun observeEvents() {
        super.observeEvents()
        requireViewModel().items.observe(viewLifecycleOwner) {
            // The adapter is attached only when this check on the recycler view returns null;
            // otherwise the adapter already in place is reused.
            if (O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.ooOO0O0O(byteArrayOf(), 148, requireBinding().recyclerView) == null) {
                requireBinding().recyclerView.adapter = adapter
            }
            adapter.items = it
            // Replaces the whole item list on every emission and redraws all rows.
            adapter.notifyDataSetChanged()
        }
        requireViewModel().totalSize.observe(viewLifecycleOwner) {
            // The label is a fixed prefix followed by the formatted size, and it updates on every
            // totalSize change.
            requireBinding().cleanButton.text =
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 103) + SizeFormatter.formatSize(it)
        }

    }

    override
        fun onDestroyView() {
        super.onDestroyView()
    }


}
