/*
 * Returns a new empty mutable map on each call, so callers never share an instance.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesMapFactory : () -> MutableMap<Any, Any> {
    override fun invoke(): MutableMap<Any, Any> {
        return mutableMapOf()
    }
}
