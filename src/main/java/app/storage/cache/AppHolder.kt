package app.storage.cache

import android.app.Application
import android.content.Context

/**
 * Holds the application reference, accessible globally via object access.
 */
object AppHolder {
    lateinit var application: Application
    
    val context: Context
        get() = application
}
