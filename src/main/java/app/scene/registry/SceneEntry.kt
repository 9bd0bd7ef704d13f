package app.scene.registry

import androidx.fragment.app.Fragment
import app.ad.ui.NewsConstants
import app.ads.data.NamedGroup
import app.ads.data.FormEntry
import app.cache.model.StatusCallback
import app.ui.scenes.preview.ScenePreviewFragment

abstract class SceneEntry {
    private var cachedScene: FormEntry? = null

    fun getCachedScene(): FormEntry {
        var instance = cachedScene
        if (instance == null) {
            instance = createInstance()
            this.cachedScene = instance
        }
        return instance
    }

    abstract fun createInstance(): FormEntry

    open fun createFragment(callback: StatusCallback<Fragment, Boolean>): Fragment {
        return ScenePreviewFragment.newInstance(callback)
    }

    open fun getIconResId(): Int {
        return NewsConstants.news_icon_scenes_power_reminder_w
    }

    open suspend fun checkAvailable(target: Any? = null): Boolean {
        return false
    }

    open fun getPreview(): NamedGroup? = previewEntry

    open fun canHandle(target: Any?): Boolean = true

    /** The preview page's names of [getIconResId] and [getCachedScene]. */
    fun getIconRes(): Int = getIconResId()

    fun getConfig(): FormEntry = getCachedScene()

    /** The chat pop-up's name of [getCachedScene]. */
    protected val cachedCard: FormEntry
        get() = getCachedScene()

    /** The result page's name of [getCachedScene]. */
    val entry: FormEntry
        get() = getCachedScene()

    /** The battery pop-up's name of [getPreview]. */
    open val previewEntry: NamedGroup?
        get() = null

    /** The battery and pre-install pages' names of [getCachedScene]. */
    val formEntry: FormEntry
        get() = getCachedScene()

    val sceneInfo: FormEntry
        get() = getCachedScene()

    val uiConfig: FormEntry
        get() = getCachedScene()

    /** A click on the scene's page; no scene here counts it. */
    open fun reportClick() {}
}
