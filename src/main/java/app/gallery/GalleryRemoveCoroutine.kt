/*
 * Removes one record from GalleryActivity on the main thread. It then refreshes both adapters,
 * shows a toast, records the item in removedList and rewrites the removed-size text as a prefix
 * plus the colored total size, before calling notifyRemoved. GalleryRemoveCoroutine wraps that
 * call as a suspend block.
 */
package app.gallery

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.config.cache2.EventDispatcher
import app.gallery.databinding.GalleryActivityBinding
import app.media.model.ParcelRecord
import app.util.FileSizeFormatter
import app.gallery.ui.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GalleryActivity.galleryRemove(item: ParcelRecord) {
    // Everything below touches views and adapters, so it runs on the main dispatcher whatever
    // thread the caller uses.
    withContext(Dispatchers.Main) {
            //删除列表
            mediaList.remove(item)
            //刷新item
            onItemRemoved()
            // Both adapters get the updated list before notifyDataSetChanged, so the redraw reads
            // data without the removed item.
            getPreviewAdapter().setData(mediaList)
            getThumbnailAdapter().setData(mediaList)
            getThumbnailAdapter().notifyDataSetChanged()
            getPreviewAdapter().notifyDataSetChanged()
            //吐司提示
            EventDispatcher.ToastHelper.show(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 114))
            removedList.add(item)
            if (removedList.isNullOrEmpty()) {
                (getBinding() as GalleryActivityBinding).removedSizeText.text =
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 198)
            } else {
                //计算已删除项的总大小
                val size = removedList.sumOf { it.length }
                val sizeStr = FileSizeFormatter.formatValue(size) + FileSizeFormatter.formatUnit(size)
                val spanText = SpannableStringBuilder()
                spanText.append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 6))
                val color = Color.parseColor(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 153))
                val sizeSpan = SpannableStringBuilder()
                sizeSpan.append(sizeStr)
                // Only the size part is colored: the span covers its own builder from 0 to its
                // length, and that builder is appended after the plain prefix.
                sizeSpan.setSpan(ForegroundColorSpan(color), 0, sizeSpan.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                spanText.append(sizeSpan)
                (getBinding() as GalleryActivityBinding).removedSizeText.text = spanText
            }
            notifyRemoved()
    }
}

/** The removal of [item] from [gallery]'s lists ([galleryRemove]), as the block that the removal's listener launches. */
class GalleryRemoveCoroutine(
    private val gallery: GalleryActivity,
    private val item: ParcelRecord,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = gallery.galleryRemove(item)
}
