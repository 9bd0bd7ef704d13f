package app.storage

/** The ad counters' store under the name the flow page's rollback imports. */
typealias StorageHolder = app.common.base.core.data.local.storage.StorageHolder
