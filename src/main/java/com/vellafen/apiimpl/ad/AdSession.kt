package com.vellafen.apiimpl.ad

import ad.loader.impl.ConcreteAdLoader
import ad.nativerender.AdViewHolder
import ad.view.model.AdRecord
import app.ad.loader2.AdStatusReporter
import app.ad.pool.AdSlot
import app.ad.pool.AdTarget
import app.cache.model.ResultCallback
import app.view.binding.ViewFactory
import app.view.config.host.PopupHost
import app.view.config.host.PopupListener
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.lang.ref.SoftReference

/**
 * One request for an ad slot in a host ([app.ad.loader2.AdManager.request]): [attach] binds it to the host and loads
 * the slot's ad through a [ConcreteAdLoader] (a pooled ad, else one from the SDK); every status the loader reports
 * reaches the caller as the status it knows ([AdStatus.toApiStatus]). [close] ends it.
 * Once the slot's ad has loaded it is drawn into the host's container ([render]): the loaded
 * [app.ad.platform.core.nativead.NativeAdAdapter] lays it out with the caller's template (the SDK's own view with
 * the second one). [onEvent] and [onAction] (a later draw with other templates) answer false: nothing asks for them.
 */
class AdSession(
    private val slot: AdSlot,
    private val target: AdTarget,
    private val callback: ResultCallback<AdRecord<AdSlot>>,
) : PopupListener {
    private var host: PopupHost? = null
    private var loader: ConcreteAdLoader? = null
    private var template: ViewFactory? = null
    private var sdkTemplate: ViewFactory? = null

    fun attach(host: PopupHost, fallback: ViewFactory?, parent: ViewFactory?) {
        this.host = host
        template = fallback
        sdkTemplate = parent
        host.bindData(this)
        val loader = ConcreteAdLoader(slot, target, AdStatusReporter(this))
        this.loader = loader
        loader.startLoad()
    }

    /** A status of the slot's ad, from its loader. */
    fun onStatus(status: AdStatus, msg: String) {
        if (status == AdStatus.LOAD_SUCCESS) render()
        status.toApiStatus()?.let { callback.accept(AdRecord(slot, it, msg)) }
    }

    /** Draws the loaded ad into the host's container; a host without one gets nothing. */
    private fun render() {
        val loader = loader ?: return
        val ad = loader.loadedAd ?: return
        val holder = AdViewHolder().apply { wrapperRef = SoftReference(host ?: return) }
        if (holder.getContext() == null) return
        try {
            holder.addADView(ad.loadAd(slot.slotName, holder, template, sdkTemplate, loader), slot.slotName)
        } catch (e: Exception) {
            onStatus(AdStatus.SHOW_FAILED, e.message ?: "")
        }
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
