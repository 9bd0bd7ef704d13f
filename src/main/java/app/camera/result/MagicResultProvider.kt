package app.camera.result

import app.core.base.delegate.AppComponentHolder
import app.face.model.FaceSample
import app.magic.camera.result.R
import app.magic.camera.result.model.MagicResultItem
import app.codec.StringDecoder
import shield.text.TextCipher

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object MagicResultProvider {

    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.context().resources

    fun buildResultItems(faceSample: FaceSample?): List<MagicResultItem> {
        if (faceSample == null) {
            return ArrayList()
        }
        // Type ordinals: 0 = older ages, 1 = younger ages, 2 = cartoon, 3 = gender
        return when (faceSample.type.ordinal) {
            0 -> {
                val sourceProcessed = faceSample.image
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                val frameThumb = MagicResultItem.FrameThumb(true, sourceProcessed)

                ArrayList<MagicResultItem>().apply {
                    val title = StringDecoder.decode(byteArrayOf(), 244)
                    add(
                        MagicResultItem(
                            sourceImage = sourceProcessed,
                            title = title,
                            titleValue = 0L,
                            checked = false,
                            locked = false,
                            frameThumb = frameThumb
                        )
                    )

                    val age80: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_80
                    )
                    val age80Label = StringDecoder.decode(byteArrayOf(), 247)
                    add(
                        MagicResultItem(
                            sourceImage = age80,
                            title = age80Label,
                            titleValue = 80L,
                            checked = true
                        )
                    )

                    val age70: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_70
                    )
                    val age70Label = TextCipher.decode(byteArrayOf(), 49)
                    add(
                        MagicResultItem(
                            sourceImage = age70,
                            title = age70Label,
                            titleValue = 70L
                        )
                    )

                    val age60: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_60
                    )
                    val age60Label = StringDecoder.decode(byteArrayOf(), 96)
                    add(
                        MagicResultItem(
                            sourceImage = age60,
                            title = age60Label,
                            titleValue = 60L
                        )
                    )

                    val age50: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_50
                    )
                    val age50Label = TextCipher.decode(byteArrayOf(), 47)
                    add(
                        MagicResultItem(
                            sourceImage = age50,
                            title = age50Label,
                            titleValue = 50L
                        )
                    )
                }
            }
            1 -> {
                val sourceProcessed = faceSample.image
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                val frameThumb = MagicResultItem.FrameThumb(true, sourceProcessed)

                ArrayList<MagicResultItem>().apply {
                    val title = TextCipher.decode(byteArrayOf(), 68)
                    add(
                        MagicResultItem(
                            sourceImage = sourceProcessed,
                            title = title,
                            titleValue = 10L,
                            checked = false,
                            locked = false,
                            frameThumb = frameThumb
                        )
                    )

                    val age10: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_10
                    )
                    val age10Label = StringDecoder.decode(byteArrayOf(), 194)
                    add(
                        MagicResultItem(
                            sourceImage = age10,
                            title = age10Label,
                            titleValue = 10L,
                            checked = true
                        )
                    )

                    val age20: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_20
                    )
                    val age20Label = TextCipher.decode(byteArrayOf(), 160)
                    add(
                        MagicResultItem(
                            sourceImage = age20,
                            title = age20Label,
                            titleValue = 20L
                        )
                    )

                    val age30: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_30
                    )
                    val age30Label = StringDecoder.decode(byteArrayOf(), 109)
                    add(
                        MagicResultItem(
                            sourceImage = age30,
                            title = age30Label,
                            titleValue = 30L
                        )
                    )
                }
            }
            2 -> {
                val sourceProcessed = faceSample.image
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                val frameThumb = MagicResultItem.FrameThumb(true, sourceProcessed)

                ArrayList<MagicResultItem>().apply {
                    val title = TextCipher.decode(byteArrayOf(), 167)
                    add(
                        MagicResultItem(
                            sourceImage = sourceProcessed,
                            title = title,
                            titleValue = 0L,
                            checked = false,
                            locked = false,
                            frameThumb = frameThumb
                        )
                    )

                    val cartoon: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_cartoon
                    )
                    val labelValue = StringDecoder.decode(byteArrayOf(), 239)
                    add(
                        MagicResultItem(
                            sourceImage = cartoon,
                            title = labelValue,
                            titleValue = 50L,
                            checked = true
                        )
                    )
                }
            }
            3 -> {
                val sourceProcessed = faceSample.image
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                val frameThumb = MagicResultItem.FrameThumb(true, sourceProcessed)

                ArrayList<MagicResultItem>().apply {
                    val title = StringDecoder.decode(byteArrayOf(), 170)
                    add(
                        MagicResultItem(
                            sourceImage = sourceProcessed,
                            title = title,
                            titleValue = -1L,
                            checked = false,
                            locked = false,
                            frameThumb = frameThumb
                        )
                    )

                    val genderMan: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_gender_man
                    )
                    val manLabel = StringDecoder.decode(byteArrayOf(), 47)
                    add(
                        MagicResultItem(
                            sourceImage = genderMan,
                            title = manLabel,
                            titleValue = 1L,
                            checked = true
                        )
                    )

                    val genderWoman: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_gender_woman
                    )
                    val womanLabel = StringDecoder.decode(byteArrayOf(), 5)
                    add(
                        MagicResultItem(
                            sourceImage = genderWoman,
                            title = womanLabel,
                            titleValue = 0L
                        )
                    )
                }
            }
            else -> {
                ArrayList()
            }
        }
    }
}
