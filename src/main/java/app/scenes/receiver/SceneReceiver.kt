package app.scenes.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Takes the taps of the desktop widgets (memory widget: [actionData]; speed widget: [actionShow], [actionWakeUp])
 * and opens the app, telling it the widget's action.
 */
class SceneReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launch.putExtra(EXTRA_ACTION, action)
        context.startActivity(launch)
    }

    companion object {
        const val actionData = "app.scenes.receiver.SceneReceiver.DATA"
        const val actionShow = "app.scenes.receiver.SceneReceiver.SHOW"
        const val actionWakeUp = "app.scenes.receiver.SceneReceiver.WAKE_UP"
        const val EXTRA_ACTION = "app.scenes.receiver.SceneReceiver.action"
    }
}
