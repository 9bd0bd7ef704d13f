/*
 * Hosts two ad slots in an unlock layout. onViewCreated loads one ad into the left container with
 * labelText and one into the right with descText, both tied to the view lifecycle. The strings and
 * status callbacks must be set before the view is created, as RedPackFactory does. Tapping the
 * close icon reports AdStatus.CLOSE to primaryCallback and then finishes the host activity.
 */
package app.ad.flow.event

import ads.nativead.templates.SingleMediaNativeAdHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.loader.AdLoader
import app.ad.loader.container.AdContainers
import app.ad.ui.LayoutIds
import app.ad.ui.databinding.UnlockBinding
import app.cache.model.ResultCallback
import com.guard.text.decode.impl.KeyedDecoder
import app.core.ui.base.component.BaseBindingFragment
import app.nav.route.ClickDebouncer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockFragment:BaseBindingFragment() {
    var labelText: String = ""
    var descText: String = ""
    /**
     * Both defaults discard every status, so a fragment that is never wired still accepts
     * callbacks with no effect.
     */
    var primaryCallback: ResultCallback<AdStatus?> = IGNORE_STATUS_CONSUMER
    var secondaryCallback: ResultCallback<AdStatus?> = NOOP_STATUS_CONSUMER

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<UnlockBinding>(inflater, LayoutIds.ul__layout_unlock_red_pack_plus, container, false)
    }

    override fun onDetachBinding() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results from the left slot go to AdWebListener, and those from the right slot go to
        // PageStatusHandler, which forwards statuses to secondaryCallback.
        AdLoader.getInstance().loadAd(
            labelText,
            AdContainers.create((binding as UnlockBinding).leftContainer), this.viewLifecycleOwner,
            SingleMediaNativeAdHolder(),
            listener = AdWebListener(this)
        )

        AdLoader.getInstance().loadAd(
            descText,
            AdContainers.create((binding as UnlockBinding).rightContainer), this.viewLifecycleOwner,
            listener = PageStatusHandler(this)
        )

        // Clicks pass through ClickDebouncer; CLOSE is reported before finish() is called on the
        // host activity.
        ClickDebouncer.setOnDebouncedClick((binding as UnlockBinding).closeIcon) { _: View ->
            primaryCallback.accept(AdStatus.CLOSE)
            finishHost(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        init {
            KeyedDecoder.decode(byteArrayOf(), 81)
        }

        @kotlin.jvm.JvmStatic
        fun finishHost(fragment: UnlockFragment) {
            val act = fragment.activity
            act?.finish()
        }
        val IGNORE_STATUS_CONSUMER = object : ResultCallback<AdStatus?> {
            override fun accept(value: AdStatus?) { /* ignore */
            }
        }
        val NOOP_STATUS_CONSUMER = object : ResultCallback<AdStatus?> {
            override fun accept(value: AdStatus?) { /* no-op */
            }
        }
    }
}
