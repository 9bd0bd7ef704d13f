package app.base.common.lib.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.common.ui.base.dialog.BaseDialogFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's dialogs on [BaseDialogFragment] with its usual window: full width, content height, a transparent
 * window (the layout draws its own background), no animation. A dialog records how it ended with
 * [setDialogResult]; [showDialog] shows it and gives that result once it is dismissed.
 */
abstract class AdDialogFragment : BaseDialogFragment() {

    private val results = PublishSubject.create<Int>()

    fun setDialogResult(code: Int) {
        setResultCode(code)
    }

    fun onButtonClicked(code: Int) {
        setResultCode(code)
    }

    /** Shows the dialog; the result code comes when it is dismissed, then the observable completes. */
    fun showDialog(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results
    }

    /** [showDialog] as the share dialog, the loading result dialog and the SDK dialogs call it. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> = showDialog(manager, tag)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode)
        results.onComplete()
    }

    override fun getAnimationStyle(): Int = 0

    override fun getBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onDialogCancelled() {}
}
