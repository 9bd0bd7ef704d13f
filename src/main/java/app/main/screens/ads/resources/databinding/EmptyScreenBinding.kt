package app.main.screens.ads.resources.databinding

/** The lock screen's empty page binding (layout ec__layout_empty_screen), under the name the page's observers import. */
typealias EmptyScreenBinding = app.lock.core.ui.res.databinding.EmptyScreenBinding
