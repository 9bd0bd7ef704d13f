/*
 * Click handler for the guide's action view: it saves the current time in the store, passes the
 * click on to the guided view, then reports an event.
 */
package app.quavilor.guide

import app.codec.StringDecoder
import android.view.View
import app.cache.prefs.MmkvStore
import app.config.cache2.EventDispatcher

class ActionClickListener(val outer: GuideSetupLambda) : View.OnClickListener {
    override fun onClick(v: View?) {
        MmkvStore.getInstance().putLong(System.currentTimeMillis())

        // performClick runs the view's own click listener, as if the user had tapped it.
        outer.host.view.performClick()
        EventDispatcher.instance.onEvent(
            StringDecoder.decodeByteString(byteArrayOf(), 47)
        )
    }
}
