package app.core.db

/** The throttles' counter table ([app.common.base.core.data.local.storage.StorageHolder], reached through `dao()`). */
typealias StorageHolder = app.common.base.core.data.local.storage.StorageHolder
