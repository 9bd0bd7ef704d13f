package app.ad.base.common.widget.size

/** The dialogs' sizes, as the album guide names them. */
typealias DialogSizeConfig = app.base.common.lib.core.util.DialogSizeConfig
