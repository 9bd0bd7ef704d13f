package app.base.kit.arch.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * A page whose view is its [binding] ([createBindingView]); once the view is made it runs [bindComposition], and
 * frees what it holds in [releaseResources] when the view goes away. [lazyConfig] builds the transformer that ends a
 * stream when the view goes away.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B

    val lazyConfig = lazy { ViewLifecycleConfig() }

    abstract fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun bindComposition()

    abstract fun releaseResources()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBindingView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindComposition()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    inner class ViewLifecycleConfig {
        fun <T : Any> build(): ObservableTransformer<T, T> {
            val lifecycle = viewLifecycleOwner.lifecycle
            val viewDestroyed = Observable.create<Unit> { emitter ->
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
                })
            }
            return ObservableTransformer { upstream -> upstream.takeUntil(viewDestroyed) }
        }
    }
}
