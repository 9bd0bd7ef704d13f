package core.sdk.common.util

/** Puts a page in a box of its host: the app's [app.core.common.ui.FragmentHelper] (`replace`). */
typealias FragmentHelper = app.core.common.ui.FragmentHelper
