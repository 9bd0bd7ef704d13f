package app.common.util

/** The pop-ups' name of the coloured-text factory. */
typealias TextSpanFactory = app.ext.text.span.color.util.TextSpanFactory
