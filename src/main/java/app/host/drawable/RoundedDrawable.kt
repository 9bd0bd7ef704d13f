package app.host.drawable

/** The rounded background drawable, as the bin's dialog names it. */
typealias RoundedDrawable = app.framework.ui.common.app.widget.drawable.RoundedDrawable
