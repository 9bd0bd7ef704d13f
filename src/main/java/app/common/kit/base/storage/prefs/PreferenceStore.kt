package app.common.kit.base.storage.prefs

/** The app's key-value preferences. */
typealias PreferenceStore = app.lib.base.kit.storage.prefs.PreferenceStore
