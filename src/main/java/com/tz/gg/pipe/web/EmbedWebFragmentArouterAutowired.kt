/*
 * Fills EmbedWebFragment's three routed fields from its arguments Bundle when ARouter injects it.
 * Each field is read with getString under a key from a helper call.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().findService(SerializationService::class.java)
        // The cast and each arguments!! read throw if the target is another type or has no
        // arguments.
        val substitute = target as EmbedWebFragment
        substitute.title = substitute.arguments!!.getString(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 244))
        substitute.webUrl = substitute.arguments!!.getString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 247))
        substitute.extJs = substitute.arguments!!.getString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 84))
    }
}
