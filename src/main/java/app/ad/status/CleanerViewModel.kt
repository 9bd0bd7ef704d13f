package app.ad.status

/** The state [AdStatusObserver] attaches to the UI once the ad config is applied (its role is not in this copy). */
object CleanerViewModel
