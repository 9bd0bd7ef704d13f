/*
 * Keeps one process-wide table of scenes keyed by the position of each scene's cached form entry.
 * The table is filled once, when the single instance is first built through the companion, and
 * lookups by id read from it. Clearing cancels the registry's coroutine scope, if one is held.
 */
package app.scene.registry

import app.news.popup.BatteryPopup
import app.news.popup.ColoredSpanPopupProvider
import app.news.popup.MenuProvider
import app.news.popup.NewsPopupProvider
import app.news.popup.NewsPopupProvider2
import app.news.popup.NewsPopupTabs
import app.news.popup.NewsTabPage
import app.news.popup.PhoneScreenPopup
import app.news.popup.PopupTaskProvider
import app.news.popup.PowerOutNotice
import app.news.popup.PrefetchTabSource
import app.news.popup.TaskDataResponse
import app.news.popup.UninstallPopup
import app.news.popup.WechatSharePop
import app.news.popup.WifiPopupConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class SceneRegistry private constructor() {
    /**
     * Insertion-ordered, so iterating follows registration order; a repeated position replaces the
     * earlier scene but keeps that key's first slot.
     */
    private val sceneMap: MutableMap<Int, SceneEntry> by lazy {
        LinkedHashMap()
    }

    private var coroutineScope: CoroutineScope? = null

    /**
     * Runs in the constructor, so the table is complete before the instance is handed out; each
     * call builds that scene's cached entry to read its position.
     */
    init {
        register(ColoredSpanPopupProvider())
        register(NewsTabPage())
        register(NewsPopupTabs())
        register(NewsPopupProvider())
        register(BatteryPopup())
        register(NewsPopupProvider2())
        register(PopupTaskProvider())
        register(PowerOutNotice())
        register(WechatSharePop())
        register(TaskDataResponse())
        register(WifiPopupConfig())
        register(PrefetchTabSource())
        register(MenuProvider())
        register(UninstallPopup())
        register(PhoneScreenPopup())
    }

    private fun register(scene: SceneEntry) {
        sceneMap[scene.getCachedScene().position] = scene
    }

    /**
     * Hands out the backing map itself, typed read-only.
     */
    fun getScenes(): Map<Int, SceneEntry> {
        return sceneMap
    }

    fun getScene(id: Int): SceneEntry? {
        return getScenes()[id]
    }

    /** The pop-up scene page's names: the scene registered under [id], and the job that clears the registry's work after a page is left. */
    fun getHandler(id: Int): SceneEntry? = getScene(id)

    var exitJob: Job? = null

    /** Ends the work the registry's scenes started. */
    fun clear() {
        coroutineScope?.cancel()
        coroutineScope = null
    }

    companion object {
        /**
         * The default lazy is synchronized, so concurrent first calls build one registry.
         */
        private val instanceHolder = lazy { SceneRegistry() }

        val instance: SceneRegistry
            get() = instanceHolder.value

        /** [instance] as the pop-up scene page reaches it. */
        fun get(): SceneRegistry = instance
    }
}
