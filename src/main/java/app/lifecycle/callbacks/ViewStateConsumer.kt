/*
 * Applies AdRecord status changes to the holder's views and state after logging the status.
 * Depending on the ordinal, it recolors the container and hides the image, sets the button
 * observer's state, or sets that state and commits the ad fragment.
 */
package app.lifecycle.callbacks

import app.codec.base64.Base64Decoder
import app.crash.Log2
import app.cache.model.ResultCallback
import ad.view.model.AdRecord
import app.open.ui.databinding.ItemViewHolder

import android.graphics.drawable.ColorDrawable
import android.view.View

internal class ViewStateConsumer<T>(private val holder: SplashAdFragment) :
    ResultCallback<Any?> {

    override fun accept(`object`: Any?) {
        val status = `object` as AdRecord<*>
        if (Log2.isLoggable(1)) {
            Log2.log(Base64Decoder.decode(byteArrayOf(), 150) + status.status)
        }
        // Reacts to the ad state by its position in the state enum.
        when (status.status.ordinal) {
            3 -> {
                // If viewHolder is not an ItemViewHolder, this cast throws.
                val containerView = (holder.viewHolder as ItemViewHolder).containerView
                // ColorDrawable(-1) is ARGB 0xFFFFFFFF, which is opaque white.
                containerView.setBackgroundDrawable(ColorDrawable(-1))
                (holder.viewHolder as ItemViewHolder).imageView.visibility = View.GONE
            }

            4 -> holder.btnObserver.state = -1

            // Ordinals 6 and 7 both commit the fragment. They differ in the state written first,
            // -3 versus -2, and ordinal 7 also logs an error.
            6 -> {
                holder.btnObserver.state = -3
                holder.commitAdFragment()
            }

            7 -> {
                if (Log2.isLoggable(3)) {
                    Log2.error(Base64Decoder.decode(byteArrayOf(), 80))
                }
                holder.btnObserver.state = -2
                holder.commitAdFragment()
            }

            else -> {}
        }
    }
}
