package com.dn.dg.delegate

/** The app's behaviour switches that the safety SDK asks for. */
abstract class BehaviorDelegate {
    abstract fun behavior1(): Boolean
}
