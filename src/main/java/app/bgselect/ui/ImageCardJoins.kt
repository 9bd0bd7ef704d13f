package app.bgselect.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.loader4.AdLoader
import app.view.binding.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The lists' ad entry (the wallpaper list puts one after every four pictures). */
typealias AdItem = ImageSize

/** The ad's status callback of the lists' ad entries. */
typealias NetworkTestViewModel = AdStatusLoadedCallback

/** [AdLoader.showAd] in the call form of the image card (`tag`, `host`, `config`, `testDev`). */
fun AdLoader.showAd(tag: String, container: ViewGroup, host: LifecycleOwner, config: ViewFactory, testDev: (AdStatus) -> Unit) =
    showAd(tag, container, host, config, callback = testDev)
