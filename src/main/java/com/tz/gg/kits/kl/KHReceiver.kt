package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Home-key receiver: tells [callback] when the system closes its dialogs (the home or recents key), for as
 * long as the activity that registered it lives.
 */
class KHReceiver(private val callback: Callback) : BroadcastReceiver() {

    interface Callback {
        fun onReceive(action: String)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        callback.onReceive(action)
    }

    fun <A> register(activity: A) where A : Context, A : LifecycleOwner {
        activity.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.unregisterReceiver(this@KHReceiver)
            }
        })
    }
}
