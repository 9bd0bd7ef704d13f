package com.base.framework.core.remote.service

/** The scratch card's name for the key-value store holder (`AdDialogFragment.getInstance().saveData(key, json)`). */
typealias AdDialogFragment = app.base.lib.core.store.client.holder.StorageHolder
