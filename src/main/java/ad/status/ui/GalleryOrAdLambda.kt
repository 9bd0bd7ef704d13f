/*
 * Handles a click by logging the device id after a prefix, then comparing that id with a fixed
 * value to choose between opening ShareDialogFragment on the activity's support fragment manager
 * and showing a toast.
 */
package ad.status.ui

import android.view.View
import app.codec.base64.Base64Decoder
import app.config.runtime.global.DeviceInfo
import app.config.cache2.EventDispatcher
import app.share.dialog.ShareDialogFragment
import app.camera.image.LogFactory
import app.anim.fly.ToastPresenter
import app.changebg.edit.BackgroundEditActivity
import kotlin.jvm.internal.Lambda

/**
 * Opens the share dialog when the id matches, otherwise shows a toast.
 */
class GalleryOrAdLambda(val activity: BackgroundEditActivity) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        LogFactory.createLogger().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 111) + DeviceInfo.getId())
        // DeviceInfo.getId() is read a second time here rather than reused from the log line, and
        // the comparison is plain string equality.
        if (DeviceInfo.getId() == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 243)) {
            // The event is recorded only on the matching branch and before the dialog is shown;
            // the toast branch records nothing.
            EventDispatcher.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 90))
            val supportFragmentManager = activity.getSupportFragmentManager()
            ShareDialogFragment().showForResult(supportFragmentManager, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 92))
        } else {
            ToastPresenter.showToast(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 144))
        }
    }
}
