package sdk.data.store

/** The ad callback (its status flags and result dispatch), imported under this name by app.page.viewmodel. */
typealias AdCallback = app.ad.fullscreen.AdCallback
