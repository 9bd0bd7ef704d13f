package core.base.common.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A page whose view is a binding ([createBinding]): [setupViews] once the view is made, [onFirstVisible] the first
 * time the page is shown (resumed), [onVisibleHidden] each time it stops being shown (paused).
 */
abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {

    lateinit var binding: B
        private set

    private var shown = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun setupViews() {}

    open fun onFirstVisible() {}

    open fun onVisibleHidden() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        onVisibleHidden()
    }
}
