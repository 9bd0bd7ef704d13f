/*
 * Watches AdRecord updates and logs each one. It passes true on to the delegate callback only when
 * the record's status ordinal is 6 or 7.
 */
package app.lifecycle.callbacks

import app.cache.model.ResultCallback
import ad.view.model.AdRecord
import app.nav.route.PermissionRequester
import app.codec.StringDecoder

internal class StateConsumer<T>(private val delegate: ResultCallback<Any?>) : ResultCallback<Any?> {


    override fun accept(`object`: Any?) {
        val flag = `object` as AdRecord<*>
        PermissionRequester.logger().debug(StringDecoder.decode(byteArrayOf(), 89) + flag)
        // The two final states both complete the delegate.
        val ordinal = flag.status.ordinal
        // Any other ordinal is dropped. The delegate gets true once for each update at ordinal 6
        // or 7.
        if (ordinal == 6 || ordinal == 7) {
            delegate.accept(true)
        }
    }
}
