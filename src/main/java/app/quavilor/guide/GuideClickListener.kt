/*
 * On a click, stores the current time, dismisses the guide held two host levels up, then
 * dispatches an app event.
 */
package app.quavilor.guide

import android.view.View
import app.cache.prefs.LongCacher
import app.config.cache2.AppEventDispatcher

class GuideClickListener(val parent: GuideSetupLambda) : View.OnClickListener {

    override fun onClick(v: View?) {
        LongCacher.getInstance().putLong(System.currentTimeMillis())
        parent.host.host.guide?.dismiss()
        AppEventDispatcher.instance.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 39))
    }
}
