package com.dn.dg.delegate

/** Where the safety SDK writes its log, and whether it logs at all. */
interface LogDelegate {
    fun debugOn(): Boolean
    fun log(tag: String, message: String, level: Int)
}
