/*
 * clearCache cancels an Action registered under a decoded key, and getContext reads the context
 * from the base app component in ComponentHolder.
 */
package app.speed.widget.storage

import android.content.Context
import app.core.base.delegate.AppComponentHolder as ComponentHolder
import app.core.base.config.Action
import o0oo0ooO.o0oOo0O0.o0o000O0

object DeviceContextHolder {
    
    fun clearCache() {
        Action.cancel(o0o000O0.oo0o00Oo(byteArrayOf(), 249))
    }
    
    private fun getContext(): Context {
        return ComponentHolder.baseAppComponent.context()
    }
}
