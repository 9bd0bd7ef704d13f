/*
 * Supplies the SafeDelegate that an external SDK calls for its parameters, logging, events and a
 * behavior flag. Each getter returns a new delegate instance, and the delegates hold no state of
 * their own; they forward to AppProxy, DebugCacheManager, EventDispatcher, SafeManager and
 * PreferenceStore. Parameter values are read from AppProxy on every call rather than cached, so
 * they reflect whatever AppProxy holds at that moment.
 */
package app.safe.delegate

import guard.text.TextDecoder
import app.lib.base.kit.storage.prefs.PreferenceStore
import app.config.cache2.AppProxy
import app.config.cache2.DebugCacheManager
import app.config.cache2.EventDispatcher
import com.dn.dg.delegate.BehaviorDelegate
import com.dn.dg.delegate.EventDelegate
import com.dn.dg.delegate.LogDelegate
import com.dn.dg.delegate.ParamsDelegate
import com.dn.dg.delegate.SafeDelegate
import support.text.StringCipher

internal class SafeDelegateProvider : SafeDelegate {
    override fun getBehaviorDelegate(): BehaviorDelegate = BehaviorDelegateImpl()
    override fun getEventDelegate(): EventDelegate = EventDelegateImpl()
    override fun getLogDelegate(): LogDelegate = LogDelegateImpl()
    override fun getParamsDelegate(): ParamsDelegate = ParamsDelegateImpl()

    class ParamsDelegateImpl : ParamsDelegate {
        override fun getAppId(): String = AppProxy.getAppId()
        override fun getAppKey(): String = AppProxy.appInfo.appKey
        override fun getChannel(): String = AppProxy.getChannel()
        override fun getImei(): String = AppProxy.imei()
        override fun getLsn(): String = AppProxy.lsn()
        override fun getOaid(): String = AppProxy.oaid()
        override fun getProjectId(): String = AppProxy.projectId()
    }

    class LogDelegateImpl : LogDelegate {
        /**
         * Debug output is reported as on only while DebugCacheManager finds its marker.
         */
        override fun debugOn(): Boolean = DebugCacheManager.isMarkerPresent()
        override fun log(
            tag: String,
            message: String,
            level: Int
        ) {
            // Routed through SafeManager so SDK messages share its decoded log tag.
            SafeManager.log(message)
        }
    }

    class EventDelegateImpl : EventDelegate {
        override fun event(
            event: String,
            map: Map<String, String>
        ) {
            EventDispatcher.dispatch(event, map)
        }
    }


    class BehaviorDelegateImpl : BehaviorDelegate() {
        override fun behavior1(): Boolean {
            // True if either of two stored booleans is set; a missing key counts as false, and the
            // second key is read only when the first is false.
            return PreferenceStore.getBoolean(StringCipher.decode(byteArrayOf(), 234), false)
                    || PreferenceStore.getBoolean(TextDecoder.decode(byteArrayOf(), 196), false)

        }
    }


}
