/*
 * Copies the routed "searchKey" argument out of SearchResultFragment's arguments bundle into its
 * searchKey field.
 */
package com.vellafen.module.quavilor.ui.search

import o0oo0ooO.o0oOo0O0.o0o000O0

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SearchResultFragment = `object` as SearchResultFragment
        // Throws if the fragment has no arguments; a missing key sets searchKey to null.
        substitute.searchKey = substitute.arguments!!.getString(o0o000O0.oo0o00Oo(byteArrayOf(), 231))
    }
}
