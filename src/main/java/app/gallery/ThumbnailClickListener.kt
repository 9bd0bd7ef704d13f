/*
 * Handles a thumbnail click by storing the clicked item's title, media type and path on the host's
 * gallery, then opening the preview, which can read those fields already set.
 */
package app.gallery

import android.view.View
import app.ui.base2.BaseRecyclerAdapter.OnItemClickListener
import app.media.model.MediaItem2

/**
 * 点击缩略图之后开启预览界面
 */
class ThumbnailClickListener(private val host: CountdownHost) : OnItemClickListener<MediaItem2> {

    /**
     * A null item throws at the non-null assertion before anything is stored.
     */
    override fun onItemClick(v: View, index: Int, item: MediaItem2?) = onAlbumClick(v, index, item!!)

    /**
     * 记录点击条目的信息后打开预览
     */
    fun onAlbumClick(v: View, index: Int, data: MediaItem2) =
        host.gallery.run {

            /** 记录条目标题 */
            selectedTitle = data.title

            /**
             * 根据条目类型确定媒体类型
             */
            mediaType =
                if (data.displayName.endsWith(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 59)))
                    // The display-name suffix check runs first, so a matching item gets this type
                    // even when isVideo would also be true.
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 130)
                else if (data.isVideo())
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 62)
                else
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 228)

            /**
             * 记录点击条目的路径
             */
            selectedPath = data.path

            /**
             * 打开预览
             */
            host.gallery.openPreview()
        }
}
