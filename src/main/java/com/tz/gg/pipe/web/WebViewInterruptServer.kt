/*
 * Router provider contract that resolves a URI string to a WebViewCallback or null, and may throw
 * Resources.NotFoundException.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import app.browser.web.WebViewCallback
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {

    @Throws(Resources.NotFoundException::class)
    fun resolveInterrupt(uri: String): WebViewCallback?

}
