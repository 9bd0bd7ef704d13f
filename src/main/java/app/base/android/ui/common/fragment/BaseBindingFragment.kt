package app.base.android.ui.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page that inflates its binding ([createBinding]), sets its views up once ([initViews]) and hears when it shows. */
abstract class BaseBindingFragment : Fragment() {
    lateinit var viewOf: ViewDataBinding

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun initViews()

    open fun onPageVisible() {}

    open fun onPageInvisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewOf = createBinding(inflater, container)
        viewOf.lifecycleOwner = viewLifecycleOwner
        return viewOf.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        onPageVisible()
    }

    override fun onPause() {
        super.onPause()
        onPageInvisible()
    }
}
