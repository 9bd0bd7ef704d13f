/*
 * Binds wallpaper records into detail holders. Each bind attaches a click listener built from this
 * adapter and the holder, then loads an image scaled to the size DialogSizeConfig reports. Which
 * record field is loaded depends on the record's source matching one of two decoded strings.
 */
package app.bgselect.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.BaseFeedAdapter
import app.base.common.lib.core.util.DialogSizeConfig
import com.bumptech.glide.Glide
import app.bgselect.LayoutIds
import app.face.model.ParcelableRecord as WallpaperRecord
import app.codec.StringDecoder

class WallpaperDetailAdapter(val listener: OnWallpaperClickListener) : BaseFeedAdapter() {

    interface OnWallpaperClickListener {
        fun onWallpaperClick(v: View, position: Int)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.wallpaper_item_detail, parent, false)
        return ImageHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val imageHolder = holder as ImageHolder
        val record = data as WallpaperRecord

        // A new listener is made on each bind, replacing the one a recycled holder had.
        imageHolder.container.setOnClickListener(ItemClickListener(this, imageHolder))

        // The record's source decides which field holds the image to load
        if (record.source == StringDecoder.decode(byteArrayOf(), 89)) {
            Glide.with(imageHolder.image)
                .load(record.value)
                .override(DialogSizeConfig.getWidth(), DialogSizeConfig.getHeight())
                .into(imageHolder.image)
        } else if (record.source == StringDecoder.decode(byteArrayOf(), 97)) {
            Glide.with(imageHolder.image)
                .load(record.label)
                .override(DialogSizeConfig.getWidth(), DialogSizeConfig.getHeight())
                .into(imageHolder.image)
        }
    }
}
