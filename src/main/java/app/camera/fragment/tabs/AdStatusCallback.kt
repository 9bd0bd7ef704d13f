package app.camera.fragment.tabs

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import O00OOO.o0o000O0.oOOOo.oo00o00.ooO0oo0O

class AdStatusCallback(private val callback: () -> Unit) : ooO0oo0O<AdStatus> {
    override fun accept(status: AdStatus?) {
        status?.takeIf { it.ordinal == 6 }?.let {
            callback()
        }
    }

}
