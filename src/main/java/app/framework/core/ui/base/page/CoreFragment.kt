package app.framework.core.ui.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The base of the app's page fragments, beside [CoreActivity]: the view is [inflateView] (the layout of
 * [getLayoutId] by default); once it is created the observers are set up ([initObservers]) and the page is
 * made ready ([onFragmentReady]). [onViewReleased] is for the subclass to free what its view held.
 */
abstract class CoreFragment : Fragment() {

    /** Run by subclasses each time the fragment is hidden or shown again; does nothing until a page sets it. */
    var hiddenChangedTask: Runnable = Runnable { }

    abstract fun getLayoutId(): Int

    abstract fun onFragmentReady()

    abstract fun initObservers()

    abstract fun onViewReleased()

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        onFragmentReady()
    }
}
