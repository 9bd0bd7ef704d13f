package app.view.common.text.span.style

/** The pre-launch pop-up's name of the coloured-text factory. */
typealias SpanUtils = app.ext.text.span.color.util.TextSpanFactory
