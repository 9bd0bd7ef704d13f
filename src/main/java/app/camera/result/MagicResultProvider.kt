/*
 * Builds the list of FaceFrame entries shown for a FaceSample, picking a fixed set of bundled
 * drawables and decoded labels from the ordinal of the sample's type. Every non-empty list starts
 * with one frame holding the sample's own image, or a fallback drawable when it has none, wrapped
 * in a FrameThumb as its result. The preset frames follow, and only the first preset is marked
 * selected. Resources are looked up through the app component on each access, and every call
 * decodes fresh bitmaps, so nothing is cached between calls. A null sample or an unmatched ordinal
 * yields an empty list.
 */
package app.camera.result

import app.core.base.delegate.AppComponentHolder
import app.face.model.FaceSample
import app.magic.camera.result.R
import face.frame.FaceFrame
import app.codec.StringDecoder
import shield.text.TextCipher

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Holds no state of its own; each call builds and returns a new ArrayList, so callers may change
 * the returned list without affecting later calls.
 */
object MagicResultProvider {

    /**
     * Looked up through the application context on every read rather than stored, so
     * AppComponentHolder must be set up before any branch that decodes a drawable runs.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.context().resources

    /** [buildResultItems] in the result page's call form. */
    fun create(faceSample: FaceSample?): List<FaceFrame> = buildResultItems(faceSample)

    /**
     * Returns frames in display order, source frame first and presets after it. The type is
     * matched by ordinal, not by constant, so reordering or inserting enum constants changes which
     * set a sample gets.
     */
    fun buildResultItems(faceSample: FaceSample?): List<FaceFrame> {
        // A missing sample returns before any resource access, so no bitmap is decoded and the
        // caller gets an empty list rather than null.
        if (faceSample == null) {
            return ArrayList()
        }
        // Type ordinals: 0 = older ages, 1 = younger ages, 2 = cartoon, 3 = gender
        return when (faceSample.type.ordinal) {
            // Ordinal 0 gives the source frame plus four presets, 80, 70, 60 and 50, in descending
            // order: five frames in total.
            0 -> {
                // When the sample carries no image, the bundled background drawable stands in, so
                // the first frame still has a bitmap to show.
                val sourceProcessed = faceSample.image
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                // The same bitmap serves as both the frame's bitmap and its FrameThumb, with the
                // flag passed as true. Only the source frame gets a result in this branch.
                val frameThumb = FaceFrame.FrameThumb(true, sourceProcessed)

                ArrayList<FaceFrame>().apply {
                    // Label text comes from a decoder call with a numeric argument specific to
                    // each entry. Some entries use StringDecoder and others TextCipher.
                    val title = StringDecoder.decode(byteArrayOf(), 244)
                    add(
                        FaceFrame(
                            bitmap = sourceProcessed,
                            name = title,
                            timestamp = 0L,
                            selected = false,
                            hidden = false,
                            result = frameThumb
                        )
                    )

                    // The explicit Bitmap type makes Kotlin null-check the platform result, so a
                    // resource that fails to decode throws here instead of producing a frame with
                    // no bitmap.
                    val age80: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_80
                    )
                    val age80Label = StringDecoder.decode(byteArrayOf(), 247)
                    // The first preset is the only one created with selected = true, so it starts
                    // as the chosen result. Later presets leave selected, hidden and result to
                    // FaceFrame's defaults. The timestamp matches the number in the drawable name,
                    // 80 for age_80.
                    add(
                        FaceFrame(
                            bitmap = age80,
                            name = age80Label,
                            timestamp = 80L,
                            selected = true
                        )
                    )

                    val age70: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_70
                    )
                    val age70Label = TextCipher.decode(byteArrayOf(), 49)
                    add(
                        FaceFrame(
                            bitmap = age70,
                            name = age70Label,
                            timestamp = 70L
                        )
                    )

                    val age60: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_60
                    )
                    val age60Label = StringDecoder.decode(byteArrayOf(), 96)
                    add(
                        FaceFrame(
                            bitmap = age60,
                            name = age60Label,
                            timestamp = 60L
                        )
                    )

                    val age50: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_50
                    )
                    val age50Label = TextCipher.decode(byteArrayOf(), 47)
                    add(
                        FaceFrame(
                            bitmap = age50,
                            name = age50Label,
                            timestamp = 50L
                        )
                    )
                }
            }
            // Ordinal 1 follows the same pattern as ordinal 0, but its presets are 10, 20 and 30
            // in ascending order: four frames in total.
            1 -> {
                val sourceProcessed = faceSample.image
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                val frameThumb = FaceFrame.FrameThumb(true, sourceProcessed)

                ArrayList<FaceFrame>().apply {
                    val title = TextCipher.decode(byteArrayOf(), 68)
                    // Unlike the other branches, the source frame here carries timestamp 10, the
                    // same value as the age_10 preset that follows, so two frames in this list
                    // share a timestamp.
                    add(
                        FaceFrame(
                            bitmap = sourceProcessed,
                            name = title,
                            timestamp = 10L,
                            selected = false,
                            hidden = false,
                            result = frameThumb
                        )
                    )

                    val age10: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_10
                    )
                    val age10Label = StringDecoder.decode(byteArrayOf(), 194)
                    add(
                        FaceFrame(
                            bitmap = age10,
                            name = age10Label,
                            timestamp = 10L,
                            selected = true
                        )
                    )

                    val age20: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_20
                    )
                    val age20Label = TextCipher.decode(byteArrayOf(), 160)
                    add(
                        FaceFrame(
                            bitmap = age20,
                            name = age20Label,
                            timestamp = 20L
                        )
                    )

                    val age30: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_age_30
                    )
                    val age30Label = StringDecoder.decode(byteArrayOf(), 109)
                    add(
                        FaceFrame(
                            bitmap = age30,
                            name = age30Label,
                            timestamp = 30L
                        )
                    )
                }
            }
            // Ordinal 2 holds only the source frame and one cartoon preset, which carries
            // timestamp 50 and is selected.
            2 -> {
                val sourceProcessed = faceSample.image
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                val frameThumb = FaceFrame.FrameThumb(true, sourceProcessed)

                ArrayList<FaceFrame>().apply {
                    val title = TextCipher.decode(byteArrayOf(), 167)
                    add(
                        FaceFrame(
                            bitmap = sourceProcessed,
                            name = title,
                            timestamp = 0L,
                            selected = false,
                            hidden = false,
                            result = frameThumb
                        )
                    )

                    val cartoon: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_cartoon
                    )
                    val labelValue = StringDecoder.decode(byteArrayOf(), 239)
                    add(
                        FaceFrame(
                            bitmap = cartoon,
                            name = labelValue,
                            timestamp = 50L,
                            selected = true
                        )
                    )
                }
            }
            // For ordinal 3, the source frame gets timestamp -1 and the two gender presets take 1
            // and 0, so the values here do not follow a number in the drawable name.
            3 -> {
                val sourceProcessed = faceSample.image
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                val frameThumb = FaceFrame.FrameThumb(true, sourceProcessed)

                ArrayList<FaceFrame>().apply {
                    val title = StringDecoder.decode(byteArrayOf(), 170)
                    add(
                        FaceFrame(
                            bitmap = sourceProcessed,
                            name = title,
                            timestamp = -1L,
                            selected = false,
                            hidden = false,
                            result = frameThumb
                        )
                    )

                    // This is the first preset of the branch, so it is the one created as
                    // selected.
                    val genderMan: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_gender_man
                    )
                    val manLabel = StringDecoder.decode(byteArrayOf(), 47)
                    add(
                        FaceFrame(
                            bitmap = genderMan,
                            name = manLabel,
                            timestamp = 1L,
                            selected = true
                        )
                    )

                    val genderWoman: Bitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_gender_woman
                    )
                    val womanLabel = StringDecoder.decode(byteArrayOf(), 5)
                    add(
                        FaceFrame(
                            bitmap = genderWoman,
                            name = womanLabel,
                            timestamp = 0L
                        )
                    )
                }
            }
            else -> {
                // Any other ordinal yields an empty list, the same result as a null sample, so
                // callers cannot tell the two cases apart from the return value.
                ArrayList()
            }
        }
    }
}
