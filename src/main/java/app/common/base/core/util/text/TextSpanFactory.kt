package app.common.base.core.util.text

/** The coloured-text factory, declared in `app.ext.text.span.color.util`. */
typealias TextSpanFactory = app.ext.text.span.color.util.TextSpanFactory
