/*
 * Keeps one shared AppInfo slot that register fills atomically only while empty.
 */
package sdk.core.internal.api

import java.util.concurrent.atomic.AtomicReference

object SdkRegistry {
    val current = AtomicReference<AppInfo?>()

    // Only the first registration wins.
    @JvmStatic
    fun register(info: AppInfo): Boolean = current.compareAndSet(null, info)
}
