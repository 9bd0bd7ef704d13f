package app.gallery.adapter

import ad.status.model.AdItem
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.loader.AdLoader
import app.cache.model.ResultCallback
import app.host.GroupHost
import app.host.HostFactory
import app.view.binding.ViewFactory
import app.view.config.host.PopupHost
import app.view.config.host.PopupListener

// The picture grid's members in its call forms.

/** A picture row's picture. */
val AdItem.imageUrl: String? get() = path

/** An ad row's loaded ad. */
var AdItem.popupListener: PopupListener?
    get() = listener
    set(value) {
        listener = value
    }

/** The ad host of [group] ([HostFactory.create]). */
fun HostFactory.from(group: ViewGroup): GroupHost = create(group)

/** Loads the ad of [slotName] into [host], drawn by [factory] ([AdLoader.loadAd]). */
fun AdLoader.loadBanner(
    slotName: String,
    host: PopupHost,
    owner: LifecycleOwner,
    factory: ViewFactory,
    format: AdFormat
): PopupListener? = loadAd(slotName, host, owner, factory, listener = ResultCallback { })

/** Shows the loaded ad again in [host] ([PopupListener.onEvent]). */
fun PopupListener.show(host: PopupHost, factory: ViewFactory) = onEvent(host, factory)
