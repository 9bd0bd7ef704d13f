package app.game.module.phrase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** The idiom game's page base: inflates [getLayoutId] as its binding [B], then runs [initView] and [initData]. */
abstract class BaseViewBindingFragment<B : ViewDataBinding> : Fragment() {

    private var viewBinding: B? = null

    /** The binding, as the page's observers read it. */
    val binding: ViewDataBinding @JvmName("bindingOf") get() = getBinding()

    fun getBinding(): B = viewBinding!!

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
