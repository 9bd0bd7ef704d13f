package app.camera.fragment.tabs

import com.mc.cpyr.lib_camera.FaceType
import app.bgselect.BgTypeManager
import app.camera.image.LogFactoryKt
import app.protect.text.codec.core.StringDecoder
import o0oo0ooO.oO0OOOO0.o0oOo0O0 as _unused_observer_guard
import o0oo0ooO.o0oOo0O0.o0o000O0

object FaceTypeSelector : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type != -2) {
            LogFactoryKt.createLogger().reportEvent(StringDecoder.decode(byteArrayOf(), 146) + type)
            when (type) {
                0 -> BgTypeManager.setType(FaceType.AGE_CHANGE)
                1 -> BgTypeManager.setType(FaceType.BACK_CHILDHOOD)
                2 -> BgTypeManager.setType(FaceType.CARTOON)
                3 -> BgTypeManager.setType(FaceType.SWAP_GENDER)
            }
            O00OOO.ooOOoo0O.o0o000O0.o0o000O0.oO0oO0oO.o0o000O0.oO0oO0oO()
                .o0o000O0(o0o000O0.oo0o00Oo(byteArrayOf(), 252)).navigation()
        } else {
            O00OOO.ooOOoo0O.o0o000O0.o0o000O0.oO0oO0oO.o0o000O0.oO0oO0oO()
                .o0o000O0(o0o000O0.oo0o00Oo(byteArrayOf(), 188)).navigation()
        }

    }
}
