package app.reward.store

import android.content.Context
import app.core.base.delegate.AppComponentHolder
import app.config.cache2.EventDispatcher

/**
 * Singleton whose two tracking calls each send one fixed event to EventDispatcher.instance; shared
 * returns the object itself.
 */
object AppHelper {

    val shared: AppHelper get() = this

    /**
     * Resolved from AppComponentHolder on every access rather than stored.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun trackPrimaryEvent() {
        EventDispatcher.instance.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 205))
    }

    fun trackSecondaryEvent() {
        EventDispatcher.instance.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 218))
    }

}
