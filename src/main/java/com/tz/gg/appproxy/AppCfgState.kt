package com.tz.gg.appproxy

import core.proxy.common.state.AppProxyStateChecker

import java.util.concurrent.atomic.AtomicInteger

class AppCfgState(private val stateChecker: AppProxyStateChecker) : AtomicInteger(-1) {

    fun isFailure(): Boolean {
        return stateChecker.isSupported(get())
    }

    fun isRunning(): Boolean {
        return stateChecker.isEnabled(get())
    }

    fun isSuccess(): Boolean {
        val state = get()
        return stateChecker.isLegacy(state) || stateChecker.isRequired(state)
    }

    override fun toByte(): Byte = get().toByte()

    override fun toChar(): Char = get().toChar()

    override fun toShort(): Short = get().toShort()
}
