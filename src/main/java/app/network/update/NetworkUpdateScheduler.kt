package app.network.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import app.base.di.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import o0oo0ooO.oOoo0OOo.oooo0oOO_2
import o0oo0ooO.oOoo0OOo.o00000o0.oOO0oooO_2

internal object NetworkUpdateScheduler {
    @JvmField
    @Volatile
    var updatesEnabled: Boolean = true

    private fun getContext(): Context = AppComponentHolder.baseAppComponent.context

    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        var requestBuilder = oooo0oOO_2.o0o000O0(NetworkUpdate::class.java)
        if (delaySeconds > 0) {
            requestBuilder = requestBuilder.oOOOo(delaySeconds, TimeUnit.SECONDS)
        }
        requestBuilder.oOOOo.add(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 187))
        val request = requestBuilder.o0o000O0()
        val workManager = oOO0oooO_2.oO0oO0oO(getContext())
        val builtWork = (request as oooo0oOO_2)
        // Replace any pending update work with this request.
        workManager.o0o000O0(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 70), ExistingWorkPolicy.REPLACE, builtWork)
    }
}
