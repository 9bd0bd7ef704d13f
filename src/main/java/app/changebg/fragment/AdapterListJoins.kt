package app.changebg.fragment

import com.chad.library.adapter.base.BaseQuickAdapter

/** A template card of a tab page ([app.face.model.ParcelableRecord]). */
typealias BgImageItem = app.face.model.ParcelableRecord

/** `setList`. */
fun <T> BaseQuickAdapter<T, *>.oOO0oooO(list: Collection<T>?) = setList(list)
