/*
 * Keeps one process-wide map from an integer type to a TypedFlag. The registry is created on first
 * access through the companion's lazy instance.
 */
package app.registry

import app.codec.base64.Base64Decoder
import app.guide.model.TypedFlag

class ItemRegistry private constructor() {
    val items: MutableMap<Int, TypedFlag> by lazy { mutableMapOf() }

    fun getItem(type: Int): TypedFlag? {
        return items[type]
    }

    fun putItem(item: TypedFlag) {
        // Items are keyed by item.type, so a second item with the same type replaces the first.
        // getItem returns null for a type that was never put.
        items[item.type] = item
    }

    companion object {
        private val lazyInstance = lazy { ItemRegistry() }

        val instance: ItemRegistry
            get() = lazyInstance.value

        // Decodes a string when the class loads; the result is not used.
        init {
            Base64Decoder.decode(byteArrayOf(), 28)
        }
    }
}
