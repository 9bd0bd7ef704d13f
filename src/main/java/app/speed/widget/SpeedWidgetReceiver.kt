/*
 * Handles the speed widget's intents. handleIntent opens MainActivity, passing on the incoming
 * intent's data URI. resolveIntent checks the shared FragmentNavigatorImpl. When it cannot move
 * forward, it stores the current time in SpeedStore's MMKV before answering.
 */
package app.speed.widget

import android.content.Context
import android.content.Intent
import app.codec.base64.StringLookup
import app.intent.handler.IntentHandler
import fragment.navigation.FragmentNavigatorImpl
import app.speed.widget.storage.SpeedStore
import app.main.MainActivity
import java.util.Date

class SpeedWidgetReceiver : IntentHandler {
    
    override fun handleIntent(context: Context, intent: Intent?): Int {
        // Launch MainActivity
        val launchIntent = Intent(context, MainActivity::class.java).apply {
            // Copied only when the incoming intent and its data are both non-null.
            intent?.data?.let { data = it }
        }
        context.startActivity(launchIntent)
        return 0
    }
    
    override fun resolveIntent(context: Context, intent: Intent?): Int {
        val navigator = FragmentNavigatorImpl.getInstance()
        if (navigator.canNavigateForward()) {
            return 1
        }
        val canGoBack = navigator.canNavigateBack()
        val store = SpeedStore.instance
        // Milliseconds since the epoch, stored as a Long under a key from StringLookup.
        val now = Date().time
        store.mmkv.encode(StringLookup.decode(byteArrayOf(), 153), now)
        // Returns 1 when the navigator can go forward or cannot go back. Returns 0 only when it
        // can go back but not forward.
        return if (canGoBack) 0 else 1
    }
}
