/*
 * Base for a tab entry: subclasses supply type, key, resource id, an optional Observable of
 * Fragment and createFragment, while name and fragment are plain mutable fields.
 */
package tab

import androidx.fragment.app.Fragment
import app.config.cache2.EventDispatcher
import app.event.EventType
import io.reactivex.rxjava3.core.Observable
import app.codec.StringDecoder

abstract class TabItem {

    abstract val type: Int
    abstract val key: String
    abstract val resId: Int
    abstract val fragmentFactory: Observable<Fragment>?

    var name = ""
    var fragment: Fragment? = null

    open fun isSelectable(): Boolean {
        return true
    }

    open fun isAvailable(): Boolean {
        return true
    }

    // Dispatches an event that carries this tab's key.
    open fun register() {
        // Reads key once, so the ref and the added parameter get the same value.
        val key = key
        val params = EventDispatcher.newDecodedRef(byteArrayOf(), 37, key)
        params.put(StringDecoder.decode(byteArrayOf(), 123), key)
        EventDispatcher.dispatchEvent(byteArrayOf(), 90, EventType.TAB, params)
    }

    abstract fun createFragment(): Fragment?

}
