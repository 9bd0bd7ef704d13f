/*
 * Shows the toolbar for a web page. The fragment is reachable by its router path and inflates the
 * toolbar layout. Once the host activity exists, it reads WebToolbarParams from the shared
 * ParamsStore, puts their title on the toolbar and makes the navigation button finish the
 * activity.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.base.ui.core.common.data.ParamsStore
import app.base.ui.core.common.fragment.BaseBindingFragment
import app.module.common.pipe.databinding.PiLayoutWebToolbarBinding
import app.module.common.pipe.web.params.WebToolbarParams
import app.util.data.shared.holder.ext.getParam
import com.alibaba.android.arouter.facade.annotation.Route
import app.codec.ByteStrings

@Route(
    path = "/pipe/sense/webToolbar"
)
class WebToolBarFragment : BaseBindingFragment() {

    /**
     * Holds the title last put on the toolbar; it stays empty when no parameters are found.
     */
    @JvmField
    var title: String = ""

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves attaching the root view to the fragment framework.
        return PiLayoutWebToolbarBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The toolbar parameters are read from the shared params store, created on first use
        if (ParamsStore.instance == null) {
            ParamsStore.instance = ParamsStore()
        }
        val store = ParamsStore.instance!!
        // A missing entry returns before the toolbar is touched, so the title stays unset and the
        // navigation button does nothing.
        val params = getParam(store, ByteStrings.decode(byteArrayOf(), 135)) as WebToolbarParams?
            ?: return
        title = params.title
        val toolbar: Toolbar = (requireBinding() as PiLayoutWebToolbarBinding).toolbar
        toolbar.title = title
        (requireBinding() as PiLayoutWebToolbarBinding).toolbar.setNavigationOnClickListener { activity?.finish() }
    }

}
