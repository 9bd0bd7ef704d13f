/*
 * Fills the clean screen's bound text views from each CleanSummary pushed through this observer,
 * using the fragment presenter's binding. Size and suffix text come from FileDeleter for both the
 * count and size fields, and the action text is enabled only when size is non-zero.
 */
package app.clean.fragment

import androidx.lifecycle.Observer
import app.codec.StringDecoder
import app.text.TextHelper
import app.tx.model.CleanSummary
import app.util.file.FileDeleter
import com.vellafen.module.tx.TxCleanFragment

class CleanStateObserver<T>(val fragment: TxCleanFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The unchecked cast throws ClassCastException if the observed value is not a
        // CleanSummary.
        val cleanSummary = t as CleanSummary
        val presenter = fragment.presenter

        val binding = presenter.binding
        // Count is shown after a leading slash, formatted then suffixed.
        binding.sizeText.text =
            "/${FileDeleter.formatSize(cleanSummary.count)}${FileDeleter.formatSuffix(
                cleanSummary.count
            )}"

        binding.nameText.text = TextHelper.newBuilder(byteArrayOf(), 78, binding.nameText)
            .append(StringDecoder.decode(byteArrayOf(), 88))
            .append(FileDeleter.formatSize(cleanSummary.size))
            .append(FileDeleter.formatSuffix(cleanSummary.size))
            .toString()
        // A zero size greys the action out to half alpha and makes it unclickable, so there is
        // nothing to act on.
        if (cleanSummary.size == 0L) {
            binding.actionText.text = StringDecoder.decode(byteArrayOf(), 130)
            binding.actionText.alpha = 0.5f
            binding.actionText.isClickable =  false
        }else{
            binding.actionText.text = TextHelper.newBuilder(byteArrayOf(), 229, binding.actionText)
                .append(StringDecoder.decode(byteArrayOf(), 32))
                .append(FileDeleter.formatSize(cleanSummary.size))
                .append(FileDeleter.formatSuffix(cleanSummary.size))
                .append(')')
                .toString()
            TextHelper.setAlpha(byteArrayOf(), 1, binding.actionText, 1f)

            // Clickability is restored here because the zero branch may have turned it off on an
            // earlier change.
            binding.actionText.isClickable =  true
        }
    }
}
