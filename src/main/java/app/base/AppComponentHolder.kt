package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

/** The game pages' holder of bases. */
class AppComponentHolder {

    /** A page that sets its window up (status bar, flags, its content) once created: [setupWindow]. */
    abstract class BaseActivity : AppCompatActivity() {

        open fun setupWindow() {}

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setupWindow()
        }
    }

    /**
     * A page whose view is its [binding] ([createBinding]); once the view is made it runs [onPrepared], then
     * [bindContent]. [fragmentScope] lives as long as the view.
     */
    abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {
        lateinit var binding: B

        val fragmentScope: LifecycleCoroutineScope
            get() = viewLifecycleOwner.lifecycleScope

        abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): B

        open fun onPrepared() {}

        open fun bindContent() {}

        /** Drops the page's callbacks when its view goes (the pre-install page's hook). */
        open fun clearCallbacks() {}

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = createBinding(inflater, container)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            onPrepared()
            bindContent()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            clearCallbacks()
        }
    }
}
