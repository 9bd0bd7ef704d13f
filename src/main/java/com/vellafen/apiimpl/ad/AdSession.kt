package com.vellafen.apiimpl.ad

import ad.loader.impl.ConcreteAdLoader
import ad.view.model.AdRecord
import app.ad.loader2.AdStatusReporter
import app.ad.pool.AdSlot
import app.ad.pool.AdTarget
import app.cache.model.ResultCallback
import app.view.binding.ViewFactory
import app.view.config.host.PopupHost
import app.view.config.host.PopupListener
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * One request for an ad slot in a host ([app.ad.loader2.AdManager.request]): [attach] binds it to the host and loads
 * the slot's ad through a [ConcreteAdLoader] (a pooled ad, else one from the SDK); every status the loader reports
 * reaches the caller as the status it knows ([AdStatus.toApiStatus]). [close] ends it.
 *
 * Drawing the loaded ad into the host with a template ([onEvent], [onAction]) belongs to the native-ad render path
 * (NativeAdAdapter, AdDisplayManager), which is not in this build: they show nothing and answer false.
 */
class AdSession(
    private val slot: AdSlot,
    private val target: AdTarget,
    private val callback: ResultCallback<AdRecord<AdSlot>>,
) : PopupListener {
    private var host: PopupHost? = null
    private var loader: ConcreteAdLoader? = null

    fun attach(host: PopupHost, fallback: ViewFactory?, parent: ViewFactory?) {
        this.host = host
        host.bindData(this)
        val loader = ConcreteAdLoader(slot, target, AdStatusReporter(this))
        this.loader = loader
        loader.startLoad()
    }

    /** A status of the slot's ad, from its loader. */
    fun onStatus(status: AdStatus, msg: String) {
        status.toApiStatus()?.let { callback.accept(AdRecord(slot, it, msg)) }
    }

    override fun onEvent(host: PopupHost, event: ViewFactory): Boolean = false

    override fun onAction(host: PopupHost, event: ViewFactory, action: ViewFactory): Boolean = false

    override fun close() {
        loader?.release()
        loader = null
        host?.let { if (it.accept(this)) it.close() }
        host = null
    }
}
