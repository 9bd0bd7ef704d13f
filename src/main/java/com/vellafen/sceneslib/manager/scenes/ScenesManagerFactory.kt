/*
 * Creates a fresh ScenesManager on each invoke and works as a plain no-argument factory.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesManagerFactory : () -> ScenesManager {
    override fun invoke(): ScenesManager {
        return ScenesManager()
    }
}
