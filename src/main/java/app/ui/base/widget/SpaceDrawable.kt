package app.ui.base.widget

/** The empty gap drawable of a divider decoration, as the album dialog names it. */
typealias SpaceDrawable = app.base.drawable.SpacingProvider
