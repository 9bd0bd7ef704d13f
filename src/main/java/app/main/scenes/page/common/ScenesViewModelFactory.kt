package app.main.scenes.page.common

/** The factory of the scene page's shared [app.scenes.ad.loading.ScenesViewModel]. */
typealias ScenesViewModelFactory = app.scenes.ad.loading.AdViewModelFactory
