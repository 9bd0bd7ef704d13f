/*
 * Binds ParcelableRecord items to a big-image row for a multitype list: the record's value loads
 * into the large image with rounded corners, and its key picks a man or woman model picture.
 */
package app.bgselect.ui

import app.codec.base64.Base64Decoder
import com.app.feature.changebg.R
import app.face.model.ParcelableRecord
import app.common.anim.pxToDp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ChangeBgAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>(){
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // The cast holds only because onCreateViewHolder below always returns an ImageViewHolder.
        val viewHolder = holder as ImageViewHolder

        // Items arrive as Any; anything other than a ParcelableRecord throws here.
        val temp = item as ParcelableRecord

        Glide.with(viewHolder.bigImage)
            .load(temp.value)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        pxToDp(12.0f)
                    )
                )
            )
            .into(viewHolder.bigImage)

        // Only a key equal to this decoded string shows the man model; every other key falls to
        // the woman model.
        if (temp.key == Base64Decoder.decodeBase64(byteArrayOf(), 117)) {
            Glide.with(viewHolder.modelImage)
                .load(R.drawable.change_bg_model_man)
                .into(viewHolder.modelImage)
        } else {
            Glide.with(viewHolder.modelImage)
                .load(R.drawable.change_bg_model_woman)
                .into(viewHolder.modelImage)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself.
        return ImageViewHolder(
            inflater.inflate(
                R.layout.change_bg_item_show_big_image, parent, false
            )
        )
    }

}
