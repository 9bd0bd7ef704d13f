package app.common.ui.base.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A dialog fragment whose content is a data binding ([createContentView]). When it starts, its window takes
 * the size ([getWidth] x [getHeight]), background ([getBackground]) and animation ([getAnimationStyle]) that
 * the subclass gives. A subclass records how it ended with [setResultCode]; a cancel is reported to
 * [onDialogCancelled]. [showForResult] shows it and gives that result once it is dismissed.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** How the dialog ended: a [DialogInterface] button code, -2 (negative) until a subclass sets another. */
    var resultCode: Int = DialogInterface.BUTTON_NEGATIVE
        private set

    fun setResultCode(code: Int) {
        resultCode = code
    }

    private val results = PublishSubject.create<Int>()

    /** Shows the dialog; the result code comes when it is dismissed, then the observable completes. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getAnimationStyle(): Int

    abstract fun getBackground(): Drawable

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    abstract fun onDialogCancelled()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createContentView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(getBackground())
            setLayout(getWidth(), getHeight())
            setWindowAnimations(getAnimationStyle())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode)
        results.onComplete()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDialogCancelled()
    }
}
