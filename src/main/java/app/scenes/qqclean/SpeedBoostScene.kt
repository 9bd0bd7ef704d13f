/*
 * Builds a landing scene whose header carries three tagged actions: one reads memory info, kills
 * background apps and reads it again, and two just wait 700 ms, all returning true. It also
 * supplies an icon, a cached item with id 27, and an exclusion list.
 */
package app.scenes.qqclean

import android.app.ActivityManager
import app.crash.ProcessUtils
import app.core.scenes.ResourceIds
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import scenes.guide.ScenesLandingBase
import app.codec.StringDecoder
import kotlinx.coroutines.delay
import support.text.StringCipher

public class SpeedBoostScene : ScenesLandingBase() {

    public override fun getIconRes(): Int = ResourceIds.ic__mobilacceleration_function

    /**
     * The item uses id 27 plus eight decoded strings; the exclusion list adds this same 27.
     */
    public override fun createCachedState(): SceneItem = SceneItem(
        27,
        StringDecoder.decode(byteArrayOf(), 134),
        StringCipher.decode(byteArrayOf(), 163),
        StringDecoder.decode(byteArrayOf(), 250),
        StringDecoder.decode(byteArrayOf(), 238),
        StringDecoder.decode(byteArrayOf(), 38),
        StringCipher.decode(byteArrayOf(), 143),
        StringDecoder.decode(byteArrayOf(), 168),
        StringCipher.decode(byteArrayOf(), 165),
    )

    // Extends the base list in place.
    public override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().also { it.addAll(listOf(27, 12, 26)) }

    public override fun getExtraInfo(): Header?
        {
        // Actions keep their insertion order, so the kill step comes before the two timed steps.
        val actions = mutableListOf<TaggedAction>()
        actions += TaggedAction(StringDecoder.decode(byteArrayOf(), 147)) {
            // Each reading gets its own MemoryInfo, so the before and after values stay separate.
            val memInfoBefore = ActivityManager.MemoryInfo()
            ProcessUtils.getActivityManager().getMemoryInfo(memInfoBefore)
            ProcessUtils.killBackgroundApps()
            val memInfoAfter = ActivityManager.MemoryInfo()
            ProcessUtils.getActivityManager().getMemoryInfo(memInfoAfter)
            true
        }
        actions += TaggedAction(StringCipher.decode(byteArrayOf(), 201)) {
            // Suspends for 700 ms without blocking a thread, then reports success.
            delay(700)
            true
        }
        actions += TaggedAction(StringCipher.decode(byteArrayOf(), 80)) {
            delay(700)
            true
        }
        return Header(StringDecoder.decode(byteArrayOf(), 132), "", actions)
    }
}
