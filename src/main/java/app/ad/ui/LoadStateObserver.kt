/*
 * Drives the news feed's refresh layout from a stream of load states. The checks run in a fixed
 * order: data, then loading, then error. A value carrying both data and an error is therefore
 * handled as data. Data goes to the adapter and stops the refresh spinner. A loading state shows
 * the spinner only when the list is empty. An error stops the spinner and logs an event. If
 * nothing is on screen, it also shows the error view and loads an ad into that view's container.
 */
package app.ad.ui

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.events.EventLogs
import app.ad.loader.AdLoader
import app.host.HostFactory
import app.ad.ui.databinding.NewsFeedBinding
import app.ads.templates.ImageTextAdHolder
import app.ads.templates.MediaAdHolder
import app.ads.templates.TemplateStates
import app.view.config.adapter.CleanerViewModel
import app.base.mvvm.core.model.state.ItemCacheValue as PopupHost

class LoadStateObserver<T>(val fragment: NewsFeedFragment, val adapter: CleanerViewModel) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A value that is not the aliased state type makes this cast throw.
        val resource = value as PopupHost<*>
        val binding = fragment.binding as NewsFeedBinding
        val swipeLayout = binding.refreshLayout
        if (resource.hasData) {
            adapter.submitList(resource.data as List<Nothing>?)
            swipeLayout.isRefreshing = false
            val bytes = byteArrayOf()
            for (index in 14 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (160 xor bytes[0].toInt()).toByte()
            EventLogs.createPrimary().send(String(bytes, Charsets.UTF_8))
        } else if (resource.isLoading) {
            // Starting the spinner only for an empty list keeps a refresh over existing content
            // from showing it again.
            if (adapter.itemCount == 0) {
                swipeLayout.isRefreshing = true
            }
        } else if (resource.hasError) {
            swipeLayout.isRefreshing = false
            // Once items are on screen, an error only stops the spinner; the error view and the ad
            // are kept for an empty list.
            if (adapter.itemCount == 0) {
                swipeLayout.updateStateViews()
                swipeLayout.addView(swipeLayout.errorHolder.view)
                fragment.run {
                    // If the error view has no ad_container, the ad load is skipped.
                    binding.refreshLayout.errorView.view.findViewById<FrameLayout>(R.id.ad_container)?.let { container ->
                        container.removeAllViews()
                        val bytes = byteArrayOf()
                        for (index in 11 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (77 xor bytes[0].toInt()).toByte()
                        // The template is picked at random from TemplateStates.templateIds. With 4
                        // ids, Math.random()*4 falls in [0,4) and truncates to an index from 0 to
                        // 3. An id of 3 gets ImageTextAdHolder and any other id gets
                        // MediaAdHolder.
                        AdLoader.instance.loadAd(String(bytes, Charsets.UTF_8), HostFactory.create(container), viewLifecycleOwner, when (TemplateStates.templateIds.let {
                            it[(Math.random() * it.size).toInt()]
                        }) {
                            3 -> {
                                ImageTextAdHolder()
                            }

                            else -> {
                                MediaAdHolder()
                            }
                        }, listener = ErrorAdCallback)
                    }
                }
            }
            // This event is logged for each error state, whatever the item count.
            val bytes = byteArrayOf()
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (90 xor bytes[0].toInt()).toByte()
            EventLogs.createPrimary().send(String(bytes, Charsets.UTF_8))
        }
    }
}
