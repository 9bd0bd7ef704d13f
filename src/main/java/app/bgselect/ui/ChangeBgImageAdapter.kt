/*
 * Binds background-image records into card holders for a feed list. Each bind fills three text
 * fields from the record, sizes the image view to the record's width and height, and starts a
 * Glide load with a listener tied to the holder. Clicks are debounced and resolve the item's
 * position only when tapped. They then forward the record's label to the listener passed in at
 * construction.
 */
package app.bgselect.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.BaseFeedAdapter
import app.nav.route.ClickDebouncer
import com.bumptech.glide.Glide
import app.bgselect.LayoutIds
import app.modules.photo.util.log.AppLogger
import app.face.model.ParcelableRecord
import app.codec.StringDecoder

class ChangeBgImageAdapter(val listener: OnImageClickListener) : BaseFeedAdapter() {

    interface OnImageClickListener {
        fun onImageClick(v: View, position: Int, url: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.change_bg_item_show_image, parent, false)
        return ItemCardHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val cardHolder = holder as ItemCardHolder
        val record = data as ParcelableRecord

        // The handler captures this bind's record, but it looks up the position at click time, so
        // the reported position follows later moves in the list.
        ClickDebouncer.setOnDebouncedClick(cardHolder.cardView) { v ->
            val position = findPosition(cardHolder)
            AppLogger.createLogger().log(StringDecoder.decode(byteArrayOf(), 92) + position)
            // Only report clicks for a bound item that has an image
            if (position >= 0 && record.value.isNotEmpty()) {
                listener.onImageClick(v, position, record.label)
            }
        }

        cardHolder.title.text = record.label

        cardHolder.userCount.text = record.source

        cardHolder.likeCount.text = record.target

        // Set visible on every bind, because a recycled holder keeps whatever visibility an
        // earlier bind left it with.
        cardHolder.loadingText.visibility = View.VISIBLE

        // Size the image view before loading so the request matches it
        val layoutParams = cardHolder.image.layoutParams
        // For example, a record of 300 by 400 makes the view 300 by 400, and the override below
        // asks Glide to decode at that same size.
        layoutParams.width = record.width
        layoutParams.height = record.height
        cardHolder.image.layoutParams = layoutParams

        Glide.with(cardHolder.image)
            .load(record.value)
            .override(record.width, record.height)
            .listener(ImageLoadListener(cardHolder))
            .into(cardHolder.image)
    }
}
