/*
 * Reacts to a new value by reporting an event, logging, showing the ImageAniDialog held by the
 * activity, and then compressing the background image.
 */
package ad.status.ui

import androidx.lifecycle.Observer
import com.analytics.sdk.api.EventReporter
import app.ui.ad.dialog.ImageAniDialog
import com.changebg.core.common.log.Logger
import app.changebg.edit.BackgroundEditActivity

class AdStatusObserver<T>(private val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // The value must be a String; T is unchecked, so any other type throws ClassCastException
        // here.
        val result = value as String

        EventReporter.report(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 82))
        Logger.get().log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 97))
        (activity.adapterFactory.value as ImageAniDialog).showForResult(
            activity.supportFragmentManager,
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 88)
        )

        // Called after the dialog is shown.
        activity.editViewModel.compressBgImage(activity, result)
    }
}
