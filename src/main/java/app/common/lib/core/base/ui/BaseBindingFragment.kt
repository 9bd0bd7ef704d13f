package app.common.lib.core.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page drawn from one data-binding layout: [createBinding] inflates it, [binding] reads it while the view lives,
 * [applyBackgroundTint] paints the page once its view is made.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    var currentBinding: B? = null

    val binding: B?
        get() = currentBinding

    fun binding(): B = currentBinding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun applyBackgroundTint() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container) as B
        created.lifecycleOwner = viewLifecycleOwner
        currentBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyBackgroundTint()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding?.unbind()
        currentBinding = null
    }
}
