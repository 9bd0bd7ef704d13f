package app.ad.base.common.widget.drawable.shape

/** The dialogs' rounded background, as the album guide names it. */
typealias RoundedDrawable = app.framework.ui.common.app.widget.drawable.RoundedDrawable
