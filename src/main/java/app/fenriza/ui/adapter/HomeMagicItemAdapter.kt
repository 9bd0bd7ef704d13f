/*
 * Binds FaceRecord items to looping Lottie animations, with the item's type choosing which
 * animation and image-assets folder to load. Taps on the animation view are registered as child
 * clicks, so they reach the adapter's child-click listener instead of the item click.
 */
package app.fenriza.ui.adapter

import app.camera.feature.magic.R
import face.frame.FaceRecord
import app.codec.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import shield.text.TextCipher

class HomeMagicItemAdapter(data: MutableList<FaceRecord>) :
    BaseQuickAdapter<FaceRecord, BaseViewHolder>(
        R.layout.magic_item_home,
        data
    ) {
    init {
        addChildClickViewIds(R.id.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, item: FaceRecord) {
        val lottieAnimationView = holder.getView<LottieAnimationView>(R.id.itemLottieView)
        // Each item type has its own animation and image assets folder
        when (item.type.ordinal) {
            0 -> {
                lottieAnimationView.setAnimation(StringDecoder.decode(byteArrayOf(), 231))
                lottieAnimationView.setImageAssetsFolder(TextCipher.decode(byteArrayOf(), 112))
            }

            1 -> {
                lottieAnimationView.setAnimation(StringDecoder.decode(byteArrayOf(), 232))
                lottieAnimationView.setImageAssetsFolder(TextCipher.decode(byteArrayOf(), 16))
            }

            2 -> {
                lottieAnimationView.setAnimation(StringDecoder.decode(byteArrayOf(), 180))
                lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 63))
            }

            3 -> {
                lottieAnimationView.setAnimation(StringDecoder.decode(byteArrayOf(), 72))
                lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 199))
            }
        }
        // A repeat count of -1 loops the animation until stopped, and playback restarts on every
        // bind.
        lottieAnimationView.setRepeatCount(-1)
        lottieAnimationView.playAnimation()
    }
}
