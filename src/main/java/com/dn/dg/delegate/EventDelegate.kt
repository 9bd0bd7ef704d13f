package com.dn.dg.delegate

/** Where the safety SDK reports its events. */
interface EventDelegate {
    fun event(event: String, map: Map<String, String>)
}
