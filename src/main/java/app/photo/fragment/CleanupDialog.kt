/*
 * Forwards each content change, with its selfChange flag, to the supplied listener.
 */
package app.photo.fragment

import android.database.ContentObserver
import android.os.Handler

class CleanupDialog(
    val listener: (Boolean) -> Unit,
    handler: Handler,
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        listener.invoke(selfChange)
    }

}
