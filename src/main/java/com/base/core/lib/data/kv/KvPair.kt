package com.base.core.lib.data.kv

/** A counted record: how many times it was counted and when it was last set. */
data class KvPair(val count: Int, val time: Long)
