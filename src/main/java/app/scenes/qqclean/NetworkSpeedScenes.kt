/*
 * Supplies the settings for one landing scene through the hooks of ScenesLandingBase: an icon, a
 * scene item built from decoded strings and a random number, three numeric ranges, extra excluded
 * ids and a header carrying three timed tasks. The base class reads these hooks.
 */
package app.scenes.qqclean

import app.ResourceIds
import app.codec.bytes.ByteStringDecoder
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import app.config.model.TrackedRecord
import scenes.guide.ScenesLandingBase
import app.text.TextHelper
import kotlinx.coroutines.delay
import text.codec.StringKeyDecoder
import kotlin.random.Random

class NetworkSpeedScenes : ScenesLandingBase() {

    override fun getIconRes(): Int  = ResourceIds.ic_networkacceleration_function

    /**
     * The ninth argument joins a decoded prefix with a random integer from 10 to 20 inclusive,
     * such as the prefix followed by 14, so each call can give a different text.
     */
    override fun createCachedState(): SceneItem  =
        SceneItem(
            4,
            ByteStringDecoder.decode(byteArrayOf(), 245),
            ByteStringDecoder.decode(byteArrayOf(), 132),
            ByteStringDecoder.decode(byteArrayOf(), 164),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 11),
            StringKeyDecoder.decode(byteArrayOf(), 12),
            TextHelper.appendDecodedOnly(byteArrayOf(), 40, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 75)) .append((10..20).random(Random.Default))),
            StringKeyDecoder.decode(byteArrayOf(), 156),
            ByteStringDecoder.decode(byteArrayOf(), 35),
        )



    /**
     * The GridPoints span 0–40, 40–120 and 120–151, and neighbouring spans share their boundary
     * values.
     */
    override fun buildRangeInfo(): TrackedRecord =
        TrackedRecord(
            "",
            StringKeyDecoder.decode(byteArrayOf(), 141),
            GridPoint(0, 40),
            GridPoint(40,120),
            GridPoint(120,151),
        )

    /**
     * Appends 4 and 9 to the base list. It is a list, so an id the base already holds ends up
     * there twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(
                listOf(4, 9)
            )
        }
    }

    /**
     * Each task waits 700 ms and then returns true, so none can fail, and running all three one
     * after another takes about 2.1 seconds.
     */
    override fun getExtraInfo(): Header {
        val tasks = mutableListOf<TaggedAction>().apply {
            // task 1
            add(TaggedAction(StringKeyDecoder.decode(byteArrayOf(), 193), {
                delay(700)
                true
            }))

            // task 2
            add(TaggedAction(ByteStringDecoder.decode(byteArrayOf(), 153), {
                delay(700)
                true
            }))

            // task 3
            add(TaggedAction(StringKeyDecoder.decode(byteArrayOf(), 233), {
                delay(700)
                true
            }))
        }

        return Header(
            StringKeyDecoder.decode(byteArrayOf(), 20),
            "",
            tasks
        )
    }

}
