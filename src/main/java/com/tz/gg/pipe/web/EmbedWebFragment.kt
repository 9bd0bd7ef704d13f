/*
 * Hosts a routed child fragment inside a toolbar page. After the activity is created, it injects
 * its routed arguments and sets the toolbar title and back action. It then looks up a second
 * route, passes it webUrl and extJs, and adds it to the layout's container through a
 * child-fragment launcher. Both steps need the binding from createDataBinding to be a
 * WebEmbedBinding.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.module.pipe.res.R
import app.module.pipe.res.databinding.WebEmbedBinding
import support.fragment.core.FragmentDialogLauncher
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.arch.binding.page.BaseActivity
import app.base.ui.arch.binding.page.BaseBindingFragment
import app.base.ui.arch.binding.page.RouteService

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseBindingFragment() {

    @Autowired(name = "title", required = false)
    @JvmField
    var title: String? = "";

    /**
     * Unlike title and extJs, this is not marked optional; it is forwarded unchanged to the child
     * fragment.
     */
    @Autowired(name = "webUrl")
    @JvmField
    var webUrl: String? = "";

    @Autowired(name = "extJs", required = false)
    @JvmField
    var extJs: String? = "";

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_embed, parent, false)
    }

    /**
     * This hook does nothing. Instead, the toolbar's navigation click calls the activity's goBack,
     * and only when the activity is a BaseActivity.
     */
    override fun onNavigateBack() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before the fields are read below; otherwise title, webUrl and extJs keep
        // their empty-string defaults.
        ARouter.getInstance().inject(this)
        with(requireBinding() as ViewDataBinding) {
            val binding: WebEmbedBinding = this as WebEmbedBinding
            binding.toolbar.title = this@EmbedWebFragment.title
            binding.toolbar.setNavigationOnClickListener {
                (activity as? BaseActivity)?.goBack()
            }
        }
        // The navigation result is cast to RouteService, so a route that yields anything else
        // throws ClassCastException here.
        val fragment = ARouter.getInstance().build(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 242))
                .withString(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 225), webUrl)
                .withString(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 144), extJs)
                .navigation() as RouteService

        val fd = FragmentDialogLauncher(childFragmentManager)

        // The child goes into the binding's container view and is added through
        // childFragmentManager, so it belongs to this fragment.
        fd.addFragment((requireBinding() as WebEmbedBinding).container.id, fragment,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 111), 1)
        fd.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
