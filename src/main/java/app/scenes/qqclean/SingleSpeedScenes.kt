/*
 * Supplies the settings for a cleaner-category scene landing page by overriding hooks of
 * ScenesLandingBase. The overrides provide a scene item, a tracked record with a grid position, an
 * extended list of excluded ids, a header holding three tagged suspend actions, and an icon. Each
 * action, when it runs, waits 700 and then returns true.
 */
package app.scenes.qqclean

import app.async.coroutine.scope.launch.util.CoroutineUtils
import app.scenes.lib.ResourceIds
import scenes.guide.ScenesLandingBase
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import app.config.model.TrackedRecord
import guard.text.TextDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import app.codec.StringDecoder

class SingleSpeedScenes : ScenesLandingBase() {

    /**
     * The numeric id 0x1A is 26, the same value that getExcludedIds adds below; the text fields
     * come from decoder calls with different second arguments.
     */
    override fun createCachedState(): SceneItem = SceneItem(
        0x1A,
        StringDecoder.decode(byteArrayOf(), 16),
        TextDecoder.decode(byteArrayOf(), 235),
        StringDecoder.decode(byteArrayOf(), 223),
        "",
        StringDecoder.decode(byteArrayOf(), 0),
        TextDecoder.decode(byteArrayOf(), 22),
        StringDecoder.decode(byteArrayOf(), 82),
        StringDecoder.decode(byteArrayOf(), 5),
        content = StringDecoder.decode(byteArrayOf(), 9),
        category = SceneCategory.CLEANER
    )

    /**
     * The grid point sits at row 0, column 0x23 (35); the third and fifth fields are left null.
     */
    override fun buildRangeInfo(): TrackedRecord {
        return TrackedRecord(
            "",
            StringDecoder.decode(byteArrayOf(), 6),
            null,
            GridPoint(row = 0, column = 0x23),
            null
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // apply returns the base class's own list with 26 and 4 appended, so the base entries stay
        // first.
        return super.getExcludedIds().apply {
            addAll(listOf(26, 4))
        }
    }

    /**
     * The actions keep their insertion order inside the header, which also gets a decoded title
     * and an empty second field.
     */
    override fun getExtraInfo(): Header {
        val actions = mutableListOf<TaggedAction>()

        // Each step waits briefly, then reports success.
        actions.add(TaggedAction(
            tag  = StringDecoder.decode(byteArrayOf(), 232),
            action = suspend {
                CoroutineUtils.delay(700L)
                true
            }
        ))

        actions.add(TaggedAction(
            tag  = StringDecoder.decode(byteArrayOf(), 218),
            action = suspend {
                CoroutineUtils.delay(700L)
                true
            }
        ))

        actions.add(TaggedAction(
            tag  = StringDecoder.decode(byteArrayOf(), 159),
            action = suspend {
                CoroutineUtils.delay(700L)
                true
            }
        ))

        return Header(
            TextDecoder.decode(byteArrayOf(), 252),
            "",
            actions
        )
    }

    /**
     * Returns a fixed drawable id from ResourceIds.
     */
    override fun getIconRes(): Int = ResourceIds.ic__signaloptimization_function
}
