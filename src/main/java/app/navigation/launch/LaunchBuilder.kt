/*
 * Collects a page address, flags and layout numbers on a chainable builder. launch writes them
 * into the shared LaunchParams registry under LaunchKeys names and builds an intent for
 * AppBaseHolder. It records that intent in LinkHistory, hands it to ServiceDelegate and then logs
 * an event through EventDispatcher. launch reads the fields when it is called, so every setter
 * must run before it.
 */
package app.navigation.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.AppBaseHolder
import app.config.cache2.EventDispatcher
import app.config.delegate.ServiceDelegate
import app.device.info.DeviceTypeChecker
import app.links.history.LinkHistory
import app.runtime.launch.params.LaunchParams

/**
 * context creates and sends the intent, and fragment is stored in the registry under keyFragment.
 */
class LaunchBuilder(
    val context: Context,
    val fragment: Fragment
) {
    var pageUrl = ""
    var trackingEnabled = false
    var enabled = false
    var cancelable = true
    var extras: Bundle? = null
    var count = 0
    var position = 0
    var requestCode = 0
    var mode = 0
    var priority = 0
    var gravity = android.view.Gravity.CENTER

    fun setPageUrl(value: String): LaunchBuilder { pageUrl = value; return this }

    /** [setPageUrl] as the pipe's page loader calls it. */
    fun setAction(value: String): LaunchBuilder = setPageUrl(value)

    /** [launch] as the pipe's page loader calls it. */
    fun start() = launch()

    fun setLayout(count: Int, position: Int, requestCode: Int, mode: Int): LaunchBuilder {
        this.count = count
        this.position = position
        this.requestCode = requestCode
        this.mode = mode
        return this
    }

    fun launch() {
        val intent = Intent(context, AppBaseHolder::class.java)
        // The registry is created on the first launch and reused afterwards. keyTracking and
        // keyHasExtras are only written when true, so a value left by an earlier launch can stay.
        if (LaunchParams.instance == null) LaunchParams.instance = LaunchParams()
        val registry = LaunchParams.instance!!
        registry.put(LaunchKeys.keyFragment, fragment)
        if (trackingEnabled) registry.put(LaunchKeys.keyTracking, true)
        registry.put(LaunchKeys.keyPageUrl, pageUrl)
        registry.put(LaunchKeys.keyEnabled, enabled)
        registry.put(LaunchKeys.keyCancelable, cancelable)
        // Position and flags are always stored as 0. The position field is stored under keyDepth
        // below.
        registry.put(LaunchKeys.keyPosition, 0)
        registry.put(LaunchKeys.keyFlags, 0)
        registry.put(LaunchKeys.keyGravity, gravity)
        // setLayout values are mapped as follows: count goes under keyWidth, requestCode under
        // keyHeight and position under keyDepth.
        registry.put(LaunchKeys.keyWidth, count)
        registry.put(LaunchKeys.keyHeight, requestCode)
        registry.put(LaunchKeys.keyDepth, position)
        registry.put(LaunchKeys.keyMode, mode)
        // Only a priority above zero writes keyHasExtras. A priority of 0 or less writes nothing.
        val hasExtras = priority > 0
        if (hasExtras) registry.put(LaunchKeys.keyHasExtras, true)
        val b = extras
        // Null or empty extras add nothing to the intent.
        if (b != null && !b.isEmpty) intent.putExtras(b)

        // Only an exact match with actionDirect takes the handleIntent path with its extra flags.
        // Every other address, including an empty one, goes through dispatchIntent.
        if (pageUrl == LaunchActions.actionDirect) {
            if (DeviceTypeChecker.isTablet() && DeviceTypeChecker.sdkInt() >= 11) {
                intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            // On both paths the intent is recorded before it is handed over.
            LinkHistory.instance.record(intent)
            ServiceDelegate.instance.handleIntent(context, intent)
        } else {
            LinkHistory.instance.record(intent)
            ServiceDelegate.instance.dispatchIntent(context, intent)
        }

        // An empty pageUrl is replaced by a fixed string for the logged value.
        val event = pageUrl.ifEmpty { o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 207) }
        // Decodes the event name in place by chaining XOR from the end.
        val bs = byteArrayOf()
        var i1 = 24
        while (i1 >= 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            i1--
        }
        bs[0] = (bs[0].toInt() xor 0).toByte()
        val eventName = String(bs, Charsets.UTF_8)
        // The event carries one pair, a fixed key mapped to the page value.
        val pairs = arrayOf<Pair<String, String>>(
            Pair(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 89), event)
        )
        EventDispatcher.logEvent(eventName, hashMapOf(*pairs))
    }
}
