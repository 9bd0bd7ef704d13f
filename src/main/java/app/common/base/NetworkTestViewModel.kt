package app.common.base

/** The state that [GoldViewModel.goldData] carries is the page's [UiState]. */
typealias NetworkTestViewModel = UiState
