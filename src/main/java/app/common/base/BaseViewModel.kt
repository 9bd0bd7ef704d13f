package app.common.base

/** The view model of [BaseFragment] pages is the one that holds [GoldViewModel.goldData]. */
typealias BaseViewModel = GoldViewModel
