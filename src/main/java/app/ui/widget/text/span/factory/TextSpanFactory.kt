package app.ui.widget.text.span.factory

/** The network pop-up's name of the coloured-text factory. */
typealias TextSpanFactory = app.ext.text.span.color.util.TextSpanFactory
