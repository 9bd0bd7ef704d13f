/*
 * View model that holds the current guide and a lazily built QuavilorGuide. It calls oOOOo on the
 * guide when destroyed and decides whether to show it from session settings.
 */
package app.quavilor.guide

import app.analytics.report.AuthManager
import app.codec.base64.Base64Decoder
import app.ui.base.binding2.BaseViewModel
import com.mc.cpyr.guide.Guide

class GuideHost : BaseViewModel() {
    var guide: Guide? = null

    val guideLazy = lazy { GuideFactoryLambda.invoke() }

    override fun onGuideDestroy() {
        guide?.oOOOo()
    }

    fun shouldShowGuide(): Boolean {
        // With no session or message config this is false; otherwise it is true only when the
        // config is not ad-free.
        var result = AuthManager.instance.getCurrentSession()?.getMsgConfig()?.let {
            !it.isAdFree()
        } ?: false

        return result
    }

    companion object {
        init {
            // The decoded value is not used
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 47)
        }
    }
}
