/*
 * Each call forwards the fragment's current items to the ChannelHub singleton's process method,
 * using code 4.
 */
package app.clean.fragment

import app.call.hub.ChannelHub
import com.vellafen.module.tx.TxCleanFragment

class TrackEventLambda(val cleanFragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        ChannelHub.lazyHolder.getInstance()
            .process(4, cleanFragment.items)
    }

}
