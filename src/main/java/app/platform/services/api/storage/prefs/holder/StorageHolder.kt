package app.platform.services.api.storage.prefs.holder

/** The app's Rx counter store, under the package that the lock-screen fetch counter imports. */
typealias StorageHolder = app.common.base.core.data.local.storage.StorageHolder
