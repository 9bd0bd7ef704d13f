package com.appkit.common.base.ui.store

import com.tencent.mmkv.MMKV

/** Flags kept in the default key-value store; callers share the one [instance] they create first. */
class FlagStore {

    fun put(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    companion object {
        @JvmStatic
        var instance: FlagStore? = null
    }
}
