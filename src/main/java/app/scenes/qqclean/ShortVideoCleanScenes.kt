/*
 * Defines a cleaner-category landing scene that supplies its display texts, progress spans,
 * excluded ids, icon and a list of three tasks. createCachedState builds the scene info, and in
 * normal mode its result text comes from two random values. getExtraInfo builds the task list and,
 * as a side effect, rewrites the summary on the object returned by getCachedState.
 */
package app.scenes.qqclean

import app.R
import app.model.LandingStyle
import app.model.ProgressSpan
import app.model.SceneInfo
import app.model.TaskData
import app.model.TaskItem
import scenes.guide.ScenesLandingBase
import support.text.StringCipher
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlin.random.Random
import app.codec.StringDecoder

class ShortVideoCleanScenes : ScenesLandingBase() {
    override fun createCachedState(): SceneInfo {
        val sceneName = StringDecoder.decode(byteArrayOf(), 208)
        val title = StringDecoder.decode(byteArrayOf(), 107)
        val subTitle = StringDecoder.decode(byteArrayOf(), 156)
        val actionText = StringCipher.decode(byteArrayOf(), 154)
        val tipTitle = StringDecoder.decode(byteArrayOf(), 63)
        // Review mode shows a fixed text instead of a randomized result
        val resultText: CharSequence = if (ScenesManager.getInstance().isReviewMode()) {
            StringDecoder.decode(byteArrayOf(), 210)
        } else {
            // Both bounds are inclusive, so the first value is any whole number from 409600 to
            // 716800 and the second any from 400 to 700.
            val sizeRange = LongRange(409600L, 716800L)
            val random = Random.Default
            buildSizeText(sizeRange.random(random), LongRange(400L, 700L).random(random))
        }
        val guideText = StringDecoder.decode(byteArrayOf(), 37)
        val category = SceneCategory.CLEANER
        val statKey = StringCipher.decode(byteArrayOf(), 15)
        // The id 24 passed here is the same one that getExcludedIds adds to its list.
        return SceneInfo(
            24, sceneName, title, subTitle, "", actionText, tipTitle, resultText, guideText,
            category = category
        )
    }

    /**
     * The two progress spans meet at 100, with the second running on to 151.
     */
    override fun buildRangeInfo(): LandingStyle = LandingStyle(
        "",
        StringCipher.decode(byteArrayOf(), 168),
        null,
        ProgressSpan(0, 100),
        ProgressSpan(100, 151)
    )

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // addAll does not check for duplicates, so an id already returned by the base class
        // appears twice.
        list.addAll(listOf(24, 1, 10, 8, 16))
        return list
    }

    override fun getExtraInfo(): TaskData {
        val list = ArrayList<TaskItem>()
        // Each task suspends for 700 ms and then reports success unconditionally.
        list.add(TaskItem(StringDecoder.decode(byteArrayOf(), 189)) {
            delay(700L)
            true
        })
        list.add(TaskItem(StringCipher.decode(byteArrayOf(), 104)) {
            delay(700L)
            true
        })
        list.add(TaskItem(StringCipher.decode(byteArrayOf(), 241)) {
            delay(700L)
            true
        })
        // Unlike createCachedState, the summary always passes 0 as the first size value.
        getCachedState().setSummary(
            if (ScenesManager.getInstance().isReviewMode())
                StringDecoder.decode(byteArrayOf(), 143)
            else
                buildSizeText(0L, LongRange(400L, 700L).random(Random.Default))
        )
        return TaskData(StringCipher.decode(byteArrayOf(), 254), "", list)
    }

    override fun getIconRes(): Int = R.drawable.ic_hortvideo_function

    /**
     * Returns true without checking any state.
     */
    fun forceFinish(): Boolean = true
}
