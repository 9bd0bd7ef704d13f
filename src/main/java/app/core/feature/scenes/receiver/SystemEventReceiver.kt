package app.core.feature.scenes.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.scene.launcher.SceneCacheRefresher
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The system events that the home registers once per process (ScenesHost): each one makes every registered scene
 * drop its cached result, so the scenes' cards are built anew.
 */
class SystemEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        SceneCacheRefresher.instance.refreshAll()
    }

    companion object {
        /** Set once the receiver is registered. */
        @JvmField
        val initialized = AtomicBoolean(false)
    }
}
