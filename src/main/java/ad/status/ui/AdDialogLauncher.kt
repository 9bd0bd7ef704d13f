/*
 * Click handler on the background edit screen that sends two analytics events and then shows an ad
 * dialog through AdDialogHelper, using the activity's support fragment manager.
 */
package ad.status.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.adsdk.core.api.dialog.AdDialogHelper
import com.analytics.sdk.api.EventReporter
import app.changebg.edit.BackgroundEditActivity

class AdDialogLauncher(
    val activity: BackgroundEditActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        EventReporter.report(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 144))
        EventReporter.report(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 209))
        val fragmentActivity = activity as FragmentActivity
        val dialogTag = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 231)
        // A new AdActivityLauncher wrapping this launcher is made on each click and passed to the
        // dialog as its listener.
        val onCloseListener = AdActivityLauncher(this)

        // 展示广告弹窗
        AdDialogHelper.show(
            dialogTag,
            fragmentActivity.supportFragmentManager,
            listener = onCloseListener
        )
    }
}
