/*
 * Routed launcher that starts the H5PlayActivity screen and reports whether the start succeeded.
 * init does nothing, so canPlay needs no setup first.
 */
package app.h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play
import c.m.vz.Arujd as H5PlayActivity

@Route(
    path = "/h5/play"
)
class PlayLauncher : H5Play {
    override fun init(context: Context) {
    }

    override fun canPlay(c: Context): Boolean {
        val intent = Intent(c, H5PlayActivity::class.java)
        // Starting an activity from a non-Activity context needs a new task, so the flag is added
        // only in that case.
        if (c !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            c.startActivity(intent)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
