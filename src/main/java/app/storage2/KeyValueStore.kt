package app.storage2

/** The app's key-value store, as the gallery's dialogs name it. */
typealias KeyValueStore = app.storage.kv.KeyValueStore
