package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A popup page that inflates its content through [createBinding]; shown as a dialog its window is
 * [getMaxHeight] wide and [getItemHeight] high. [onViewDestroyed] is called when subclasses release their view.
 */
abstract class BaseFragment : DialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** The popup window's width (match parent unless a page names it). */
    open fun getMaxHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /** The popup window's height (its content's unless a page names it). */
    open fun getItemHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun onViewDestroyed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getMaxHeight(), getItemHeight())
    }
}
