package app.base.lib.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page fragment over its data binding: [createBinding] makes the view, [initialize] runs once it stands. */
abstract class BaseBindingFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(savedInstanceState)
    }

    open fun initialize(savedInstanceState: Bundle?) {
    }

    /** Called when the page's activity finishes it ([BaseActivity.finishPage]). */
    open fun onFinish() {
    }
}
