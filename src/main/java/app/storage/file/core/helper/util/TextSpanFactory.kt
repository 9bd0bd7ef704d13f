package app.storage.file.core.helper.util

/** The pre-launch pop-up's name of the coloured-text factory. */
typealias TextSpanFactory = app.ext.text.span.color.util.TextSpanFactory
