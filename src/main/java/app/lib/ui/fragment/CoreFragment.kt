package app.lib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The base of the app.common.base pages: the view is [createView] (the layout of [getLayoutRes] by default);
 * [onViewDestroyed] is for the subclass to free what its view held.
 */
abstract class CoreFragment : Fragment() {

    abstract fun getLayoutRes(): Int

    abstract fun onViewDestroyed()

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container)
}
