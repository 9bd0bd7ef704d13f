package app.base.ui.dialog.binding

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.common.ui.base.dialog.BaseDialogFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A dialog whose content is the binding that [createBinding] makes, sized by [getDialogWidth]/[getDialogHeight];
 * [onHidden] runs when the dialog is cancelled. [showForResult] shows it and gives its result code once it is dismissed.
 */
abstract class BaseBindingDialogFragment : BaseDialogFragment() {

    private val results = PublishSubject.create<Int>()

    /** Shows the dialog; the result code comes when it is dismissed, then the observable completes. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode)
        results.onComplete()
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    open fun onHidden() {}

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)!!

    override fun getAnimationStyle(): Int = 0

    override fun getBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getWidth(): Int = getDialogWidth()

    override fun getHeight(): Int = getDialogHeight()

    override fun onDialogCancelled() = onHidden()
}
