package app.scenes.qqclean

import app.runtime.coroutines.core.support.util.CoroutineUtils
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

    override fun createCachedState(): SceneItem = SceneItem(
        sceneId = 0x1A,
        description = StringDecoder.decode(byteArrayOf(), 16),
        countLabel = TextDecoder.decode(byteArrayOf(), 235),
        actLabel = StringDecoder.decode(byteArrayOf(), 223),
        targetPackage = "",
        concreteSceneId = StringDecoder.decode(byteArrayOf(), 0),
        activityClass = TextDecoder.decode(byteArrayOf(), 22),
        packageName = StringDecoder.decode(byteArrayOf(), 82),
        categoryDesc = StringDecoder.decode(byteArrayOf(), 5),
        recommendedCategory = SceneCategory.CLEANER,
        pkgName = StringDecoder.decode(byteArrayOf(), 9)
    )

    override fun buildRangeInfo(): TrackedRecord {
        return TrackedRecord(
            buttonText = "",
            activityClass = StringDecoder.decode(byteArrayOf(), 6),
            initialFilterId = null,
            gridInfo = GridPoint(row = 0, column = 0x23),
            exitActId = null
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(26, 4))
        }
    }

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
            headerText = TextDecoder.decode(byteArrayOf(), 252),
            logicExplanation = "",
            actions = actions
        )
    }

    override fun getIconRes(): Int = ResourceIds.ic__signaloptimization_function
}
