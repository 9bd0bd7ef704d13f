package app.cleanup.junk.ui

import android.content.Context
import android.view.View

/**
 * A card of the WeChat/QQ clean page (its header, its recommendations): the subclass builds the card's view once
 * ([createView], which hands it to [setupViews]/[initView]); [view] is that view; the page hands the card its data
 * through [bind] / [updateList].
 */
abstract class CardViewHolder<T>(val context: Context) {

    /** The card's view, as [createView] set it up. */
    lateinit var contentView: View
        private set

    val itemView: View get() = contentView

    /** The context the card binds with. */
    val viewHolder: Context get() = context

    /** The card's view, built on first use. */
    val view: View by lazy { createView(context) }

    abstract fun createView(context: Context): View

    fun setupViews(view: View) {
        contentView = view
    }

    fun initView(view: View) = setupViews(view)

    /** Shows [bean] on the card. */
    open fun bind(context: Context, bean: T) {
        bindData(context, bean)
    }

    open fun bindData(context: Context, data: T) {}

    /** Shows [data], the list for the page's clean type [type]. */
    fun updateList(type: Int, data: T) {
        view
        bind(context, data)
    }
}

/** What the header's close button gets: the card it sits on. */
typealias CleanerViewModel = CardViewHolder<*>

/** The WeChat/QQ page's scan panel (the category rows' click goes to it). */
typealias CleanupDialog = com.garnonex.junk.ui.CleanupDialog

/** The toolbar include's root. */
val app.core.scenes.databinding.ScenesAnimToolbarBinding.rootView: View get() = root

/** Shows a clicked recommendation's scene (nothing for no scene). */
fun scenes.guide.ScenesLandingBase?.tryShow(context: Context): Boolean = this?.tryShow(context) ?: false
