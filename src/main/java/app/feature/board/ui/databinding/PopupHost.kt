package app.feature.board.ui.databinding

/** The search-key row's binding (layout quavilor__item_search_keys), as SearchKeysAdapter imports it. */
typealias PopupHost = app.ui.binding.PopupHost
