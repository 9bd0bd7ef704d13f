package app.core.service

import android.content.Context

/** The app's services by their class: the latest registered of a class is the one [get] gives. */
object ServiceRegistry {
    private val services = HashMap<Class<*>, Any>()

    @JvmStatic
    fun appContext(context: Context): Context = context.applicationContext ?: context

    @JvmStatic
    fun <T : Any> register(service: T, type: Class<in T>) {
        synchronized(services) { services[type] = service }
    }

    @JvmStatic
    fun <T : Any> get(type: Class<T>): T? = synchronized(services) { type.cast(services[type]) }
}
