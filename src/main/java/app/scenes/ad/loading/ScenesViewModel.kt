package app.scenes.ad.loading

import androidx.lifecycle.MutableLiveData
import app.config.model.RouteConfig
import app.config.model.SceneItem
import app.ui.base.binding2.BaseViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.guide.ScenesLandingBase

/**
 * The scene page's state, shared by the activity and its fragments (animation, landing header, landing content):
 * the scene opened by the page's [RouteConfig], its state, and whether the page's ad has loaded.
 */
class ScenesViewModel : BaseViewModel() {

    var routeConfig: RouteConfig? = null
        private set

    /** The scene that the page runs; set by [applyConfig]. */
    @get:JvmName("scene")
    lateinit var scene: ScenesLandingBase
        private set

    /** True once the page's ad has loaded. */
    val loaded = MutableLiveData<Boolean>()
    val adLoaded: MutableLiveData<Boolean> get() = loaded

    /** Opens the page on the scene of [config]'s type, as [ScenesManager] holds it. */
    fun applyConfig(config: RouteConfig?) {
        routeConfig = config
        scene = ScenesManager.instance.getScene(config!!.type)!!
    }

    fun getScene(): ScenesLandingBase = scene

    @get:JvmName("sceneState")
    val sceneState: SceneItem get() = scene.getCachedState()
    fun getSceneState(): SceneItem = sceneState
}
