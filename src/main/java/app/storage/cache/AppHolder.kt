package app.storage.cache

import android.app.Application
import android.content.Context

/**
 * Holds the application reference, accessible globally via object access.
 */
object AppHolder {
    lateinit var application: Application
    
    @get:JvmName("context")
    val context: Context
        get() = application

    /** Callers reach the context as `AppHolder.getContext()` too. */
    fun getContext(): Context = application
}
