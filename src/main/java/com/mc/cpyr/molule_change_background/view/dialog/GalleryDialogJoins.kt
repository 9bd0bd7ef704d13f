package com.mc.cpyr.molule_change_background.view.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import ad.status.model.AdGroup
import ad.status.model.AdItem
import app.changebg.compress.GalleryViewModel
import app.changebg.compress.LoadImagesLambda
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.launch

// The picture dialog's members in its call forms.

/** The folders that the media query found (`foldersLiveData`). */
val GalleryViewModel.folders get() = foldersLiveData

/** The pictures the grid shows: all, or a picked folder's (`itemsLiveData`). */
val GalleryViewModel.changeBgFloder get() = itemsLiveData

/** Loads the pictures and their folders ([LoadImagesLambda]). */
fun GalleryViewModel.getAllFolders() {
    viewModelScope.launch { LoadImagesLambda(this@getAllFolders).invoke() }
}

/** A folder's pictures. */
val AdGroup.images: MutableList<AdItem> get() = items

/** `setList`. */
fun <T> BaseQuickAdapter<T, *>.oOO0oooO(list: Collection<T>?) = setList(list)

/** The item click listener. */
var BaseQuickAdapter<*, *>.ooO0oo0O: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)

/** The span size lookup. */
var GridLayoutManager.oooOOo0: GridLayoutManager.SpanSizeLookup
    get() = spanSizeLookup
    set(value) {
        spanSizeLookup = value
    }

/** `popBackStack`. */
fun FragmentManager.oOoo0000() = popBackStack()
