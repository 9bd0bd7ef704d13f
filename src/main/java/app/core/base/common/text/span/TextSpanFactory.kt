package app.core.base.common.text.span

/** The pre-install pop-up's name of the coloured-text factory. */
typealias TextSpanFactory = app.ext.text.span.color.util.TextSpanFactory
