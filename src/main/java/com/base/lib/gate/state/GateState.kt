package com.base.lib.gate.state

import app.base.context.getContext
import app.config.cache2.ThrottleGate

/** The three checks of [ThrottleGate] as the tab container logs them, and the message of a tab they hold back. */
object GateState {
    fun firstGateState(): String = ThrottleGate.checkDeviceAllowed(getContext()).toString()

    fun secondGateState(): String = ThrottleGate.isRemoteFlagEnabled().toString()

    fun thirdGateState(): String = ThrottleGate.isRegionMatched().toString()

    fun blockedMessage(): String = "[${firstGateState()}, ${secondGateState()}, ${thirdGateState()}]"
}
