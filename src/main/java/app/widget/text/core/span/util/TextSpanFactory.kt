package app.widget.text.core.span.util

/** The coloured-text factory, declared in `app.ext.text.span.color.util`. */
typealias TextSpanFactory = app.ext.text.span.color.util.TextSpanFactory
