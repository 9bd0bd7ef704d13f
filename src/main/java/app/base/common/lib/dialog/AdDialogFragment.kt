package app.base.common.lib.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.common.ui.base.dialog.BaseDialogFragment
import io.reactivex.rxjava3.core.Observable

/**
 * The app's dialogs on [BaseDialogFragment] with its usual window: full width, content height, a transparent
 * window (the layout draws its own background), no animation. A dialog records how it ended with
 * [setDialogResult]; [showDialog] shows it and gives that result once it is dismissed.
 */
abstract class AdDialogFragment : BaseDialogFragment() {

    fun setDialogResult(code: Int) {
        setResultCode(code)
    }

    fun onButtonClicked(code: Int) {
        setResultCode(code)
    }

    /** [showForResult] under the name the ad dialogs and the loading result dialog call it by. */
    fun showDialog(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)

    override fun getAnimationStyle(): Int = 0

    override fun getBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onDialogCancelled() {}
}
