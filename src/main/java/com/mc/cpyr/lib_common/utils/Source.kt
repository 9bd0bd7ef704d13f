package com.mc.cpyr.lib_common.utils

/**
 * Where a reward came from. Only the value that the code names is here: the others, and the descriptions,
 * are not in this copy.
 */
enum class Source {
    SUSPENSE;

    fun getDesp(): String = name
}
