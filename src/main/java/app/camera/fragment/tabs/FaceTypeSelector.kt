/*
 * Stores a FaceType on BgTypeManager for a numeric choice, logs the choice and then opens a route
 * through ARouter. The value -2 skips the type and the logging and opens a different route.
 */
package app.camera.fragment.tabs

import com.mc.cpyr.lib_camera.FaceType
import app.bgselect.BgTypeManager
import app.camera.image.LogFactory as LogFactoryKt
import app.codec.StringDecoder
import androidx.lifecycle.Observer as _unused_observer_guard
import o0oo0ooO.o0oOo0O0.o0o000O0

object FaceTypeSelector : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type != -2) {
            // The event text is a decoded prefix with the number appended, so type 2 logs that
            // prefix followed by "2".
            LogFactoryKt.createLogger().reportEvent(StringDecoder.decode(byteArrayOf(), 146) + type)
            // Values other than 0 to 3 leave the stored type unchanged but are still logged and
            // still navigate.
            when (type) {
                0 -> BgTypeManager.setType(FaceType.AGE_CHANGE)
                1 -> BgTypeManager.setType(FaceType.BACK_CHILDHOOD)
                2 -> BgTypeManager.setType(FaceType.CARTOON)
                3 -> BgTypeManager.setType(FaceType.SWAP_GENDER)
            }
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(o0o000O0.oo0o00Oo(byteArrayOf(), 252)).navigation()
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(o0o000O0.oo0o00Oo(byteArrayOf(), 188)).navigation()
        }

    }
}
