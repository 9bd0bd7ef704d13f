/*
 * A dialog fragment that asks the user to confirm deleting a list of records and loads a native ad
 * into its container. The caller must call setItems, and optionally setListener, before the view
 * is created, because onCreateBinding reads source and the first item once. Confirm and cancel
 * notify the listener and then dismiss; close only dismisses.
 */
package app.cleanup.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.dialog.AdDialogFragment
import app.ad.loader.AdLoader
import app.codec.ByteStrings
import app.codec.base64.Base64Decoder
import app.data.model.RecordEntity
import app.databinding.CleanupxDialogRecycledConfirmBinding
import app.host.HostFactory
import app.host.drawable.RoundedDrawable
import app.swipe.NativeRenderHolder
import app.text.TextHelper
import app.util.ColoredText

class RecycleConfirmDialog : AdDialogFragment() {
    lateinit var binding: CleanupxDialogRecycledConfirmBinding
    /**
     * Replaced wholesale by setItems; it must hold at least one entry whose link is non-null
     * before the view is built.
     */
    private val items = mutableListOf<RecordEntity>()
    /**
     * The setter is renamed on the JVM so that it does not clash with the explicit
     * setListener(Listener) below, which has the same JVM signature.
     */
    @set:JvmName("assignListener") var listener: Listener? = null

    interface Listener {
        fun delete()
        fun onCancel()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Clears and refills the list so that repeated calls never accumulate duplicates.
     */
    fun setItems(list: List<RecordEntity>, source: String) {
        this.source = source
        items.clear()
        items.addAll(list)
    }

    /**
     * If it matches neither value checked in onCreateBinding, both layouts keep the visibility
     * they were inflated with.
     */
    private var source: String = ""

    companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 23)
            Base64Decoder.decode(byteArrayOf(), 57)
        }
    }

    override fun createIcon(): Drawable {
        return RoundedDrawable(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CleanupxDialogRecycledConfirmBinding.inflate(inflater, container, false)
        // Show the layout that matches the source and hide the other one
        if (source == Base64Decoder.decode(byteArrayOf(), 78)) {
            TextHelper.setLayoutVisibility(byteArrayOf(), 64, binding.primaryLayout, View.VISIBLE)
            TextHelper.setLayoutVisibilityAlt(byteArrayOf(), 210, binding.secondaryLayout, View.GONE)
        } else if (source == Base64Decoder.decode(byteArrayOf(), 163)) {
            TextHelper.setLayoutVisibilityAlt(byteArrayOf(), 160, binding.secondaryLayout, View.VISIBLE)
            TextHelper.setLayoutVisibility(byteArrayOf(), 14, binding.primaryLayout, View.GONE)
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Calls delete before dismiss so that the listener runs while the dialog is still
        // attached.
        binding.confirmButton.setOnClickListener {
            listener?.delete()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        val size = items.size
        // This throws if the list is empty or the first record's link is null.
        val link = items[0].link!!
        // Both the keyword and the entry type depend only on the first record's link, even when
        // several records are shown.
        val keyword = if (link.contains(ByteStrings.decode(byteArrayOf(), 57))) Base64Decoder.decode(byteArrayOf(), 158) else ByteStrings.decode(byteArrayOf(), 52)
        val entryType = if (link.contains(ByteStrings.decode(byteArrayOf(), 174))) ByteStrings.decode(byteArrayOf(), 243) else ByteStrings.decode(byteArrayOf(), 114)
        binding.titleText.text = entryType + ByteStrings.decode(byteArrayOf(), 169)
        binding.descriptionText.text = TextHelper.newBuilderForTextView(byteArrayOf(), 120, binding.descriptionText).append(Base64Decoder.decode(byteArrayOf(), 5)).append(entryType).toString()

        val colorred = ColoredText()
        // The same coloured count fragment is appended to both the records text and the summary
        // text below.
        val spannableStringBuilder0 = colorred.colorize(TextHelper.formatCount(size, keyword), Color.parseColor(ByteStrings.decode(byteArrayOf(), 202)))
        val spannableStringBuilder1 = SpannableStringBuilder().append(Base64Decoder.decode(byteArrayOf(), 46)).append(spannableStringBuilder0).append(colorred.colorize(ByteStrings.decode(byteArrayOf(), 44), Color.parseColor(ByteStrings.decode(byteArrayOf(), 81))))
        val spannableStringBuilder2 = SpannableStringBuilder().append(spannableStringBuilder0).append(colorred.colorize(Base64Decoder.decode(byteArrayOf(), 229), Color.parseColor(ByteStrings.decode(byteArrayOf(), 133))))
        binding.recordsText.text = spannableStringBuilder1
        binding.summaryText.text = spannableStringBuilder2

        val nativeHolder = NativeRenderHolder()
        // The ad is rendered into the container wrapped by HostFactory, and its completion
        // callback does nothing.
        AdLoader.getInstance().loadAd(Base64Decoder.decode(byteArrayOf(), 62), HostFactory.create(binding.adContainer), this, nativeHolder) { }

        return binding
    }

    /**
     * Dismissal needs no extra handling, because the buttons already notify the listener before
     * they dismiss.
     */
    override fun onDismissed() {}

}
