/*
 * Picks a category from the current navigation entry's note, resolves it through the news state
 * when present, and hands the result, or null, to the SDK initialiser along with the app context.
 */
package app.feed.listener

import logging.LogHelper
import fragment.navigation.NavigationLogTag
import fragment.navigation.NavigationRegistry
import app.storage.cache.AppHolder
import app.ads.cpu.callback.SolveVikInitializer
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder

suspend fun NewsViewModel.loadNews() {
    val item = NavigationRegistry.instance.current
    val category = item?.note

    val resolved = if (category.isNullOrEmpty()) {
        LogHelper.logError(
            NavigationLogTag.instance,
            ByteStringDecoder.decodeBytes(byteArrayOf(), 236),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 122)
        )
        null
    } else {
        // Stores the fetched value on the view model before it is also passed on.
        newsState.value.fetchCategory(category).also {
            this.category = it
        }
    }

    SolveVikInitializer.initSdk(
        AppHolder.getContext(),
        resolved
    )
}
