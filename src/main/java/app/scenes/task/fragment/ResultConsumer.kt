/*
 * Passes a Boolean result through a helper check to the fragment's pending callback once, then
 * clears it.
 */
package app.scenes.task.fragment

import app.text.TextHelper
import app.cache.model.ResultCallback

class ResultConsumer<T>(val fragment: ScenesTaskFragment): ResultCallback<Any?> {
    override fun accept(value: Any?) {
        val result = TextHelper.checkBoolean(byteArrayOf(), 66, value as Boolean?)

        fragment.pendingCallback?.onResult(fragment, result)
        // Later results are dropped until a new callback is set.
        fragment.pendingCallback = null
    }
}
