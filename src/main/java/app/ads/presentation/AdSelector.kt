/*
 * Draws one callback from a WeightedPool holding every callback with its weight; an empty list
 * becomes AdsException code 31 and a failed draw becomes code 32.
 */
@file:JvmName("AdSelector")

package app.ads.presentation

import app.config.cache2.WeightedPool
import app.ads.sdk.data.account.settings.AdStrategy.AdCallback
import app.codec.base64.Base64Decoder
import com.tz.gg.pipe.AdsException

/**
 * Picks one callback, weighted by each callback's weight.
 * **/
fun selectBest(callbacks: List<AdCallback>): AdCallback {
    // Checked first so the pool is never drawn from while empty.
    if (callbacks.isEmpty()) {
        throw AdsException(31, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 24))
    }
    val weightedPool = WeightedPool<AdCallback>()
    callbacks.forEach {
        val ratio = it.weight()
        weightedPool.add(WeightedPool.Entry(it), ratio)
    }
    try {
        return weightedPool.pickEntry().value
    } catch (e: Exception) {
        throw AdsException(32, e.message.toString())
    }
}
