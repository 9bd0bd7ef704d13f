package app.core.common.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A web page served as a fragment: the page builds its view ([onCreateView] with the inflater and container, or
 * its layout [getLayoutId]), sets its web view up once the view stands ([setupWebView]) and clears its state
 * when the view goes ([clearState]).
 */
abstract class RouteService : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun setupWebView()

    abstract fun clearState()

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? =
        if (getLayoutId() != 0) inflater.inflate(getLayoutId(), container, false) else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    override fun onDestroyView() {
        clearState()
        super.onDestroyView()
    }
}
