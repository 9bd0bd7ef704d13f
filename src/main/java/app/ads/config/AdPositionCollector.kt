/*
 * Converts an ADConfig position list into an AdEntryList of AdTarget entries (source, type, id).
 * It logs the count of entries kept.
 */
package app.ads.config

import app.ad.loader.DefaultTitleProvider
import app.ad.pool.AdEntryList
import app.ad.pool.AdTarget
import logging.LogHelper
import guard.text.TextDecoder
import com.vimedia.core.kinetic.config.ADConfig
import app.codec.StringDecoder

suspend fun adPositionCollector(positionList: ADConfig.ADPositionList): AdEntryList? {
    val list = arrayListOf<AdTarget>()
    positionList.forEach {

        // A position missing any of the three fields is skipped instead of failing the whole list.
        val source = it.oO0oO0oO ?: return@forEach
        val type = it.getType() ?: return@forEach
        val adId = it.oOOOo ?: return@forEach

        val categoryPool = AdTarget(source, type, adId)
        list.add(categoryPool)
    }



    LogHelper.log(DefaultTitleProvider, TextDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 207) + list.count())

    // The return type is nullable, but this path always returns a list, which may be empty.
    return AdEntryList(list)
}
