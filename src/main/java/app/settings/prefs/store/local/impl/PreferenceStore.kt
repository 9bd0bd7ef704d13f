package app.settings.prefs.store.local.impl

/** The app's key-value store, as the console imports it. */
typealias PreferenceStore = app.lib.base.kit.storage.prefs.PreferenceStore
