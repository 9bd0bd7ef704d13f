package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import app.cache.model.CacheEntry
import app.cleanup.junk.ui.CleanupHeaderAnimationListener
import com.drakeet.multitype.MultiTypeAdapter
import app.base.format.FileSizeFormatter
import app.cleanup.junk.ui.CleanupHeaderCard
import app.tx.model.ServerConfig

/** The WeChat/QQ page's modes and junk levels. */
object TxUiHelper {

    /** How much junk a size is: below ~1 MB perfect, below 50 MB healthy, else a warning. */
    enum class GRADE { Perfect, Health, Warn }

    /**
     * The page's mode for a clean type (2 WeChat, 4 QQ): the header's animation folder and file (scheme, host) and
     * the panel's group titles (query, fragment, userInfo). Their texts are hidden strings that this copy does not
     * hold, so every mode comes empty.
     */
    @JvmStatic
    fun getMode(type: Int): ServerConfig = ServerConfig()

    @JvmStatic
    fun getLevel(size: Long): GRADE = when {
        size < 1024000L -> GRADE.Perfect
        size < 52428800L -> GRADE.Health
        else -> GRADE.Warn
    }

    /** The header's text after a clean: the size freed ([freed]). */
    @JvmStatic
    fun formatSizeText(freed: Long, left: Long): CharSequence = appendSizeText(SpannableStringBuilder(), freed)

    /** Appends [size] as number and unit. */
    @JvmStatic
    fun appendSizeText(span: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        span.append(FileSizeFormatter.formatSize(size)).append(FileSizeFormatter.formatUnit(size))
}

/** The page's view model. */
fun TxCleanFragment.vmLazy() = viewModel

/** The header card's view binding, its mode and its clean type, as the page names them. */
val CleanupHeaderCard.binding get() = viewBinding

var CleanupHeaderCard.modeInfo: ServerConfig?
    get() = lottieAsset
    set(value) {
        lottieAsset = value
    }

val CleanupHeaderCard.type: Int get() = mode

/** A mode's animation folder, animation file and title. */
val ServerConfig.folder: String get() = scheme
val ServerConfig.animation: String get() = host
val ServerConfig.title: String get() = path

/** The clean type whose recommendations the page lists. */
val TxCleanFragment.type: Int get() = cleanType

/** Shows [list] in a list whose adapter is a MultiTypeAdapter. */
fun RecyclerView.setItems(list: List<Any>) {
    (adapter as MultiTypeAdapter).items = list
    adapter?.notifyDataSetChanged()
}

/**
 * The clean type and result that the page's header event is read for. The event's class holds neither, and no code
 * posts it: no type (0) and no result.
 */
val CleanupHeaderAnimationListener.type: Int get() = 0
val CleanupHeaderAnimationListener.result: CacheEntry? get() = null
