package core.net.api

/** The reader model's name for the app's key-value store holder (`ApiClient.api().saveData(key, json)`). */
typealias ApiClient = app.base.lib.core.store.client.holder.StorageHolder
