package app.base.android.ui.util.color

typealias ThemeColors = app.base.lib.core.util.res.ThemeColors
