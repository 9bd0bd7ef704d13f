/*
 * Deletes the file behind the holder's selected item and reports the result through the holder's
 * cached scene. The item's time value counts as the total only when deletion succeeds. A failed
 * deletion or an empty selection gives zero. The formatted total is then shown in colored text.
 */
package app.news.popup

import android.graphics.Color
import app.text.TextHelper
import app.storage.file.core.helper.util.FileDeleter
import app.storage.file.core.helper.util.TextSpanFactory
import app.codec.ByteStrings

/**
 * 删除选中项，并以着色文本显示格式化后的结果。
 */
class TextColorUpdater(val holder: MenuProvider) {
    suspend operator fun invoke() {
        val total = holder.selectedItem.get()
            ?.let { item ->
                if (FileDeleter.delete(item.url)){
                    item.time
                } else {
                    0L
                }
            }?: 0L
        // Cleared whether or not deletion succeeded, so a repeated invoke finds no selection and
        // reports zero.
        holder.selectedItem.set(null)
        val size = FileDeleter.format(total)
        val builder = StringBuilder()
        TextHelper.appendDecodedString(byteArrayOf(), 35, builder, size)
        val message = TextHelper.appendDecodedAndBuild(byteArrayOf(), 105, builder)
        holder.getCachedScene().setTag(ByteStrings.returnOrEmpty(byteArrayOf(), 16))
        holder.getCachedScene().setSpannedText(
            TextSpanFactory.createSpannable(
                message,
                arrayOf(size),
                Color.parseColor(ByteStrings.returnOrEmpty(byteArrayOf(), 59))
            )
        )
    }
}
