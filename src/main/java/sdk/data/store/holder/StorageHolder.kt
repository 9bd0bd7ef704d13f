package sdk.data.store.holder

/** The scratch card model's name for the app's key-value store holder. */
typealias StorageHolder = app.base.lib.core.store.client.holder.StorageHolder
