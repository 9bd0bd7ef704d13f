package app.base.coroutine.scene.config.util

import app.util.collection.CollectionUtils

object CoroutineUtils {
    /** The scenes that a landing offers next, picked from [pendingIds] as the scene base picks them (three at random). */
    fun toSelectedIds(pendingIds: List<Int>): List<Int> = CollectionUtils.shuffle(pendingIds).take(3)
}
