/*
 * Maps ids to TimeValidator instances in a concurrent map. Each register call replaces any
 * validator already under that id and enqueues OnlineTimeWork with the application context and 0.
 */
package app.nettime

import java.util.concurrent.ConcurrentHashMap
import com.tz.gg.appproxy.online.OnlineTimeWork
import app.core.base.delegate.AppComponentHolder

object TimeSourceRegistry {

    @JvmField
    val registry =
        ConcurrentHashMap<String, TimeValidator>()

    @JvmStatic
    fun register(id: String, validator: TimeValidator) {
        registry[id] = validator

        // auto enqueue worker
        OnlineTimeWork.enqueue(
            AppComponentHolder.baseAppComponent.context,
            0
        )
    }

}
