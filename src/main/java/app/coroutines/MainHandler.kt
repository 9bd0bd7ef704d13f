package app.coroutines

import android.app.Activity
import android.os.Handler
import android.os.Looper

/** A handler on the main thread, to post the page's work (fragment changes) to it. */
fun Activity.mainHandler(): Handler = Handler(Looper.getMainLooper())
