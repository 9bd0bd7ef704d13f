package com.dn.dg.delegate

/** The app's facts that the safety SDK sends with its requests. */
interface ParamsDelegate {
    fun getAppId(): String
    fun getAppKey(): String
    fun getChannel(): String
    fun getImei(): String
    fun getLsn(): String
    fun getOaid(): String
    fun getProjectId(): String
}
