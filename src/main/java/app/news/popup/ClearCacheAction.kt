/*
 * Deletes the files named by the view model's tabs, clears the tab reference and reports the freed
 * size through the cached scene as a message plus a highlighted result.
 */
package app.news.popup

import android.graphics.Color
import app.codec.base64.Base64Decoder
import app.common.util.FileSizeFormatter
import app.common.util.TextSpanFactory
import app.text.TextHelper
import app.codec.bytes.ByteStringDecoder

class ClearCacheAction(private val viewModel: PrefetchTabSource) {
    suspend operator fun invoke() {
        // Deletes each entry and totals the amounts of those actually removed
        val d = viewModel.getTabs()?.sumOf { if (FileSizeFormatter.FileDeleter.delete(it.url)) it.time else 0L } ?: 0L
        // Reset only after the sum, so the list is read first; a null list gives a total of 0.
        viewModel.tabsRef.set(null)
        val s = FileSizeFormatter.FileDeleter.formatSize(d)
        val sb = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 100, sb, s)
        val s1 = TextHelper.appendDecodedAndBuild(byteArrayOf(), 137, sb)
        viewModel.getCachedScene().showMessage(ByteStringDecoder.decode(byteArrayOf(), 24))
        // The formatted size s is the highlight target, so that part of s1 gets the parsed color.
        viewModel.getCachedScene().showResult(TextSpanFactory.highlight(s1, arrayOf(s), Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 192))))
    }
}
