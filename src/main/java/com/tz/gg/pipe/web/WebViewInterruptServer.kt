package com.tz.gg.pipe.web

import android.content.res.Resources
import app.module.common.pipe.web.InterruptResult
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {

    @Throws(Resources.NotFoundException::class)
    fun resolveInterrupt(uri: String): InterruptResult?

}
