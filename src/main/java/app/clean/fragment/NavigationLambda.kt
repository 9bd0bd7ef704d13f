/*
 * Handles a tap on a clean item. It stores the item's extra in the shared data store and opens a
 * route with ARouter, passing the item type and the fragment's clean type as int extras. For item
 * types 2, 3 and 4 it then reports a view event. The event's second argument depends on the
 * fragment's clean type: 2, 4, or anything else.
 */
package app.clean.fragment

import app.tx.model.CleanItem
import app.stats.events.EventReporter
import app.codec.base64.Base64Decoder
import com.alibaba.android.arouter.launcher.ARouter
import app.shared.store.SharedDataStore
import com.vellafen.module.tx.TxCleanFragment
import app.codec.bytes.ByteStringDecoder

class NavigationLambda(val cleanFragment: TxCleanFragment) : (CleanItem) -> Unit {
    override fun invoke(item: CleanItem) {
        // Create the shared store on first use
        if (SharedDataStore.instance == null) {
            SharedDataStore.instance = SharedDataStore(null)
        }
        // The extra is stored before navigation so it is already present when the route opens. A
        // null extra throws here, and no navigation follows.
        SharedDataStore.instance!!.put(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 111), item.extra!!)

        // Navigation runs for every item type, including types that report no event below.
        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 122))
            .withInt(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 203), item.type)
            .withInt(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 64), cleanFragment.cleanType)
            .navigation()

        // Item types outside 2, 3 and 4 navigate without reporting any view event.
        when (item.type) {
            2 -> {
                EventReporter.instance.reportView(
                    ByteStringDecoder.decode(byteArrayOf(), 58),
                    when (cleanFragment.cleanType) {
                        2 -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)
                        4 -> ByteStringDecoder.decode(byteArrayOf(), 27)
                        else -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71)
                    }
                )
            }
            3 -> {
                EventReporter.instance.reportView(
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 45),
                    when (cleanFragment.cleanType) {
                        2 -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)
                        4 -> ByteStringDecoder.decode(byteArrayOf(), 27)
                        else -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71)
                    }
                )
            }
            4 -> {
                EventReporter.instance.reportView(
                    ByteStringDecoder.decode(byteArrayOf(), 176),
                    when (cleanFragment.cleanType) {
                        2 -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)
                        4 -> ByteStringDecoder.decode(byteArrayOf(), 27)
                        else -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71)
                    }
                )
            }
        }
    }

}
