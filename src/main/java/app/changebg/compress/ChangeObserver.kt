/*
 * Adapts ContentObserver to a lambda, passing each change notification's selfChange flag to
 * callback.
 */
package app.changebg.compress

import android.database.ContentObserver
import android.os.Handler

class ChangeObserver(val callback: (Boolean) -> Unit, handler: Handler) :
        ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }
}
