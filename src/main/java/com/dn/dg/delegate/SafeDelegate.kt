package com.dn.dg.delegate

/** What the app hands the safety SDK: its behaviour switches, event sink, log sink and request parameters. */
interface SafeDelegate {
    fun getBehaviorDelegate(): BehaviorDelegate
    fun getEventDelegate(): EventDelegate
    fun getLogDelegate(): LogDelegate
    fun getParamsDelegate(): ParamsDelegate
}
