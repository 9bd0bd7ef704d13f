package com.mc.cpyr.base.slot

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.loader4.AdLoader
import app.view.binding.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Loads the ad of slot [adId] into [container]: [AdLoader.showAd]. */
object SlotLoader {
    fun load(adId: String, container: ViewGroup, owner: LifecycleOwner, factory: ViewFactory, callback: (AdStatus) -> Unit) =
        AdLoader.showAd(adId, container, owner, factory, callback)
}
