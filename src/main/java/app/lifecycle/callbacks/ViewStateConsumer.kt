package app.lifecycle.callbacks

import app.common.utils.core.ext.coroutines.CoroutineUtils
import app.codec.base64.Base64Decoder
import app.logging.base.core.impl.output.Log2
import app.cache.model.ResultCallback
import ad.view.model.AdRecord
import app.open.ui.databinding.ItemViewHolder

import android.graphics.drawable.ColorDrawable

internal class ViewStateConsumer<T>(private val holder: SplashAdFragment) :
    ResultCallback<Any?> {

    override fun accept(`object`: Any?) {
        val status = `object` as AdRecord<*>
        if (CoroutineUtils.isLoggable(1)) {
            Log2.log(Base64Decoder.decode(byteArrayOf(), 150) + status.status)
        }
        // Reacts to the ad state by its position in the state enum.
        when (status.status.ordinal) {
            3 -> {
                val containerView = (holder.viewHolder as ItemViewHolder).containerView
                containerView.setBackgroundDrawable(ColorDrawable(-1))
                CoroutineUtils.hide((holder.viewHolder as ItemViewHolder).imageView)
            }

            4 -> holder.btnObserver.state = -1

            6 -> {
                holder.btnObserver.state = -3
                holder.commitAdFragment()
            }

            7 -> {
                if (CoroutineUtils.isLoggable(3)) {
                    Log2.logError(Base64Decoder.decode(byteArrayOf(), 80))
                }
                holder.btnObserver.state = -2
                holder.commitAdFragment()
            }

            else -> {}
        }
    }
}
