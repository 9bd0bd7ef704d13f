package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.config.cache2.AppProxy
import com.vellafen.sceneslib.entity.SceneCategory
import scenes.guide.ScenesLandingBase

/**
 * Holds the app's scenes (a tool's card that leads to its animation and landing page), keyed by scene type, and
 * opens them. One instance, built by [ScenesManagerFactory].
 */
class ScenesManager {

    private val scenesMap = LinkedHashMap<Int, ScenesLandingBase>()

    /**
     * Review mode: on a restricted device the scenes show their fixed texts instead of measured sizes, and the
     * clean scene lands on its one-key clean page.
     */
    val enabled: Boolean
        get() = AppProxy.DeviceInfo.isRestricted()

    val isScenesEnabled: Boolean get() = enabled
    val isSuccess: Boolean get() = enabled
    val isAvailable: Boolean get() = enabled
    fun isEnabled(): Boolean = enabled
    fun isEmpty(): Boolean = enabled
    fun isSimpleMode(): Boolean = enabled
    fun isReviewMode(): Boolean = enabled
    fun isFixedSummaryMode(): Boolean = enabled

    /** Landing headers offered at random: speed-up and clean result. */
    var speedEnabled = true
    var cleanEnabled = true
    fun isSpeedEnabled(): Boolean = speedEnabled
    fun isCleanEnabled(): Boolean = cleanEnabled

    /** A news landing page takes the speed-up header when only that one is on. */
    fun isSpeedStyle(): Boolean = speedEnabled && !cleanEnabled

    val powerSavingInfo: SceneCategory = SceneCategory.CLEANER

    /** Registers [scene] under its own type. */
    fun addScenes(scene: ScenesLandingBase) {
        scenesMap[scene.getCachedState().type] = scene
    }

    /** Registers [scene] under [id], replacing the one held there. */
    fun registerScenes(id: Int, scene: ScenesLandingBase) {
        scenesMap[id] = scene
    }

    fun getScene(type: Int): ScenesLandingBase? = scenesMap[type]
    fun getScenes(type: Int): ScenesLandingBase? = getScene(type)
    fun findScene(type: Int): ScenesLandingBase? = getScene(type)

    fun getScenesMap(): Map<Int, ScenesLandingBase> = scenesMap
    fun getAppInfoMap(): Map<Int, ScenesLandingBase> = scenesMap

    /** Starts the scene of [type]; false when no scene is registered under it. */
    fun showScenes(context: Context, type: Int): Boolean {
        val scene = getScene(type) ?: return false
        return scene.startScenes(context)
    }

    fun show(context: Context, type: Int): Boolean = showScenes(context, type)
    fun openScene(context: Context, type: Int): Boolean = showScenes(context, type)
    fun startScene(context: Context, type: Int): Boolean = showScenes(context, type)
    fun tryShowScenes(context: Context, type: Int): Boolean = showScenes(context, type)
    fun loadViews(context: Context, id: Int): Boolean = showScenes(context, id)

    companion object {
        private val instanceHolder = lazy { ScenesManagerFactory() }

        @get:JvmName("instanceValue")
        val instance: ScenesManager
            get() = instanceHolder.value

        @JvmStatic
        fun getInstance(): ScenesManager = instance

        @JvmStatic
        fun instance(): ScenesManager = instance

        @JvmStatic
        fun get(): ScenesManager = instance
    }
}
