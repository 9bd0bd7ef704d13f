package com.mc.cpyr.lib_common.cache

import com.tencent.mmkv.MMKV

/** The games' key-value store: MMKV's default instance. */
class MmkvHelper private constructor() {

    val mmkv: MMKV get() = MMKV.defaultMMKV()

    companion object {
        private val helper by lazy { MmkvHelper() }

        @JvmStatic
        fun getInstance(): MmkvHelper = helper
    }
}
