/*
 * A singleton that sends analytics events through EventDispatcher. The module/action methods build
 * an event from the action, store the module and the action as two entries, and pass the
 * dispatcher with the event to a sending call. reportStart stores only the module. The name-only
 * methods hand the name straight to the dispatcher, and reportEvent and the two-argument report
 * reuse the click path. No state is kept between calls, since each call builds its own event.
 */
package app.stats.events

import android.content.Context
import app.config.cache2.EventDispatcher as Action
import app.core.base.delegate.AppComponentHolder
import app.config.cache2.EventDispatcher

object EventReporter {

    /** The reporter itself, as its Java-style callers reach it. */
    val instance: EventReporter get() = this

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * This is the click path, which reportEvent and report(module, action) also reach. A null
     * action is passed on unchanged to both the builder and the second entry.
     */
    fun reportClick(module: String, action: String?) {
        val event = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOO0oooO(byteArrayOf(), 71, action)
        event.put(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 219), module)
        event.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27), action)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0O0oOO(byteArrayOf(), 59, Action, event)
    }

    /**
     * This differs from reportClick only in the call that builds the event; both send through the
     * same call.
     */
    fun reportView(module: String, action: String?) {
        val event = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOooooOO(byteArrayOf(), 54, action)
        event.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 4), module)
        event.put(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 3), action)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0O0oOO(byteArrayOf(), 234, Action, event)
    }

    /**
     * The event is built the same way as in reportView but sent through a different call, which
     * reportShow and reportStart share.
     */
    fun reportExposure(module: String, action: String?) {
        val event = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOooooOO(byteArrayOf(), 50, action)
        event.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 120), module)
        event.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 158), action)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oooo00O0(byteArrayOf(), 117, Action, event)
    }

    fun reportShow(module: String, action: String?) {
        val event = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOooooOO(byteArrayOf(), 202, action)
        event.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 213), module)
        event.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 51), action)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oooo00O0(byteArrayOf(), 217, Action, event)
    }


    /**
     * This uses the same building and sending calls as reportClick.
     */
    fun reportCancel(module: String, action: String?) {
        val event = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOO0oooO(byteArrayOf(), 28, action)
        event.put(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 185), module)
        event.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 171), action)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0O0oOO(byteArrayOf(), 17, Action, event)
    }

    /** A click reported by its event name alone (the album dialog's pick). */
    fun reportClick(event: String) = EventDispatcher.instance.onEvent(event)

    /** A view of a guide step, reported by its event name alone. */
    fun reportImpression(event: String) = EventDispatcher.instance.onEvent(event)

    /** A tab menu item's click. */
    fun reportEvent(module: String, action: String?) = reportClick(module, action)

    /** A page button's click, with the page kind. */
    fun report(module: String, action: String?) = reportClick(module, action)

    /** Reports an event by its name with its parameters. */
    fun reportWithParams(event: String, params: Map<String, Any?>) {
        EventDispatcher.trackEvent(event, params)
    }

    /** Reports an event by its name. */
    fun report(event: String) {
        EventDispatcher.onEvent(event)
    }

    /**
     * Takes a nullable module, which is used both to build the event and as its only entry.
     */
    fun reportStart(module: String?) {
        val event = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOooooOO(byteArrayOf(), 28, module)
        event.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 80), module)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oooo00O0(byteArrayOf(), 86, Action, event)
    }

}
