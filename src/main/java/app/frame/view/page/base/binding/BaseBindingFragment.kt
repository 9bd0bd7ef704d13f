package app.frame.view.page.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * A page whose view is its [binding] ([createBinding]); once the view is made it runs [onLoadComplete], then
 * [bindViews]. [pageScope] lives as long as the view.
 */
abstract class BaseBindingFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onLoadComplete() {}

    open fun bindViews() {}

    fun pageScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onLoadComplete()
        bindViews()
    }
}
