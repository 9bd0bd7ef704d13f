package app.intent.handler

import android.content.Context
import android.content.Intent

/**
 * Takes an intent that opens the app from outside (a desktop widget's tap): [resolveIntent] decides what it needs
 * (0: go on, 1: done here), [handleIntent] opens its page.
 */
interface IntentHandler {
    fun handleIntent(context: Context, intent: Intent?): Int

    fun resolveIntent(context: Context, intent: Intent?): Int
}
