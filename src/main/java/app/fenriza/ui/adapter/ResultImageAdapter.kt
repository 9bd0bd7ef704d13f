/*
 * Shows FaceFrame results as rounded, centre-cropped images with a name, and gives the selected
 * frame a different background. Image taps arrive as child clicks on itemImg.
 */
package app.fenriza.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.camera.feature.magic.R
import face.frame.FaceFrame
import app.core.base.delegate.AppComponentHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.display.DimensUtils

class ResultImageAdapter(data: MutableList<FaceFrame>) :
    BaseQuickAdapter<FaceFrame, BaseViewHolder>(
        R.layout.magic_item_result,
        data
    ) {
    init {
        addChildClickViewIds(R.id.itemImg)
    }

    /** Shows [list] (the adapter's `setList`, under the name the result page calls). */
    fun oOO0oooO(list: List<FaceFrame>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: FaceFrame) {
        val img = holder.getView<AppCompatImageView>(R.id.itemImg)
        // Both branches set a background, so a recycled holder never shows the previous item's
        // selection state.
        if (item.selected) {
            img.setBackgroundResource(R.drawable.magic_camera_result_iv_sel_bg)
        } else {
            img.setBackgroundResource(R.drawable.magic_camera_result_iv_nor_bg)
        }
        // Transformations apply in order: the image is cropped to the view first, then its corners
        // are rounded with the radius returned by DimensUtils.dpToPx for 12.
        Glide.with(img).load(item.bitmap)
            .apply(
                RequestOptions().transform(
                    CenterCrop(), RoundedCorners(
                        DimensUtils.dpToPx(AppComponentHolder.baseAppComponent.dimens(), 12)
                    )
                )
            ).into(img)
        holder.setText(R.id.itemTv, item.name)
    }
}
