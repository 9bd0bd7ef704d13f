/*
 * Maps each item to an adapter class by comparing its footer with four decoded constants, serving
 * as a (position, item) function that ignores position. Unmatched footers, and one matched value,
 * defer to ItemTypeResolver.
 */
package app.feed.adapter

import app.ad.ui.BaseItem
import app.core.text.ParserUtils
import app.codec.StringDecoder
import kotlin.reflect.KClass

class ViewTypeSelector(
    private val resolver: ItemTypeResolver,
) : (Int, BaseItem) -> KClass<*> {

    // Picks the adapter class from the item's type string; unknown types go to the resolver
    override fun invoke(position: Int, data: BaseItem): KClass<*> {
        // Branches are checked in order with equals, so the first matching constant wins.
        return when (data.footer) {
            StringDecoder.ByteStringDecoder(byteArrayOf(), 183) -> NewFeedAdAdapter::class
            ParserUtils.decodeBase64WithKey(byteArrayOf(), 50) -> resolver.resolve(data)
            StringDecoder.ByteStringDecoder(byteArrayOf(), 202) -> FeedAdapter::class
            ParserUtils.decodeBase64WithKey(byteArrayOf(), 179) -> FeedVideoAdapter::class
            else -> resolver.resolve(data)
        }
    }
}
