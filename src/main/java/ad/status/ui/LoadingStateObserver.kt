/*
 * Watches UiState values and acts only on MessageState. It logs the message and dismisses the
 * ImageAniDialog held by the activity. It then shows an image error dialog, and once that dialog
 * emits a result it opens the gallery for a result.
 */
package ad.status.ui

import android.content.Intent
import androidx.lifecycle.Observer
import app.ui.ad.dialog.ChangeBgDialogImageErrorDialog
import app.ui.ad.dialog.ImageAniDialog
import com.changebg.core.common.log.Logger
import app.common.base.MessageState
import app.common.base.UiState
import app.changebg.edit.BackgroundEditActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

class LoadingStateObserver<T>(private val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast allows null, and a null value fails the check below and is ignored.
        val state = value as UiState?
        if (state is MessageState){
            Logger.get().log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 125) +state.message)

            (activity.adapterFactory.value as ImageAniDialog).dismiss()

            ChangeBgDialogImageErrorDialog().showForResult(
                activity.supportFragmentManager,
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 73)
            ).subscribeBy {
                    // The gallery activity class comes from the application's activity utils, and
                    // its result returns under requestCodeGallery.
                    activity.startActivityForResult(
                        Intent(
                            activity,
                            (activity.applicationContext as BaseApplication).getActivityUtils()
                                .getRealOPenGallery()
                        ), activity

                        .requestCodeGallery
                    )
                }

        }
    }
}
