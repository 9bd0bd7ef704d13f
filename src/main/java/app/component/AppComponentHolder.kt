package app.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** The pre-launch pop-up's holder of its page base. */
class AppComponentHolder {

    /**
     * A pop-up page whose view is a data binding ([createBinding], read back typed through [binding]); once the view is
     * made it runs [onSceneEmpty] (the page before its scene is shown), then [bindScene].
     */
    abstract class BaseBindingFragment : Fragment() {
        private var viewBinding: ViewDataBinding? = null

        abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

        abstract fun onSceneEmpty()

        abstract fun bindScene()

        @Suppress("UNCHECKED_CAST")
        fun <T : ViewDataBinding> binding(): T = viewBinding as T

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val created = createBinding(inflater, container)
            viewBinding = created
            return created.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            onSceneEmpty()
            bindScene()
        }
    }
}
