/*
 * Home-screen view model that sets up scene support when it is built. The init block first
 * registers a fixed list of scene builders with ScenesManager. It then asks SceneCacheRefresher to
 * refresh and starts the home data load. Last, it registers SystemEventReceiver on the application
 * context for four decoded broadcast actions, and an atomic flag limits this to once per process.
 * The constructor's HomeRepository is also what the base class gets through the repository
 * override.
 */
package app.home.clean

import android.content.IntentFilter
import app.core.base.delegate.AppComponentHolder
import app.codec.base64.Base64Decoder
import app.scene.launcher.SceneCacheRefresher
import app.scenes.qqclean.AntivirusScenes
import app.scenes.qqclean.AppManagerScenes
import app.scenes.qqclean.CameraCheckScenes
import app.scenes.qqclean.CatonSpeedScene
import app.scenes.qqclean.CoolingCardPlugin
import app.scenes.qqclean.EnvelopeLandingStyle
import app.core.feature.scenes.base.impl.FileCleanScenes
import app.scenes.qqclean.NetworkSpeedScenes
import app.scenes.qqclean.NotifySceneAction
import app.scenes.qqclean.PhoneSpeedScenes
import app.scenes.qqclean.PowerSaveScenes
import app.scenes.qqclean.QqCacheCleanScenesCompat
import app.scenes.qqclean.SceneLandingStyleProvider
import app.core.feature.scenes.base.impl.SelectedScenes
import app.scenes.qqclean.ShortVideoCleanScenes
import app.scenes.qqclean.SingleSpeedScenes
import app.scenes.qqclean.SpeedBoostScene
import app.scenes.qqclean.UninstallCleanScenes
import app.scenes.qqclean.WechatCleanScenes
import app.core.feature.scenes.receiver.SystemEventReceiver
import app.cleanup.home.HomeRepository
import ui.home.base.BaseHomeViewModel
import ui.home.base.LoadHomeData
import app.util2.launchSafely
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.util.Objects
import app.codec.ByteStrings

class ScenesHost(val component: HomeRepository) : BaseHomeViewModel(component) {

    init {
        val scenesManager = ScenesManager.instance
        // Throws NullPointerException at once if the manager has no instance, before any builder
        // is added.
        Objects.requireNonNull(scenesManager)
        // Nineteen builders are added to the shared manager in this list order, once each time
        // this view model is constructed.
        val addSceneBuilders = listOf(
            PhoneSpeedScenes(),
            CoolingCardPlugin(),
            WechatCleanScenes(),
            PowerSaveScenes(),
            NetworkSpeedScenes(),
            AntivirusScenes(),
            ShortVideoCleanScenes(),
            CameraCheckScenes(),
            NotifySceneAction(),
            UninstallCleanScenes(),
            SingleSpeedScenes(),
            SelectedScenes(),
            SceneLandingStyleProvider(),
            CatonSpeedScene(),
            QqCacheCleanScenesCompat(),
            FileCleanScenes(),
            EnvelopeLandingStyle(),
            AppManagerScenes(),
            SpeedBoostScene()
        )
        for (builder in addSceneBuilders) {
            scenesManager.addScenes(builder)
        }

        // Runs only after every builder above has been added.
        SceneCacheRefresher.instance.refreshIfStale(true)
        // Starts LoadHomeData for this view model through launchSafely, with null as its second
        // argument.
        launchSafely(LoadHomeData(this, null))

        // Because the receiver is registered on the application context, its lifetime is not tied
        // to this view model.
        AppComponentHolder.baseAppComponent.appContext().also { it ->
            // The receiver is registered only once per process.
            if (SystemEventReceiver.initialized.compareAndSet(false, true)) {
                val receiver = SystemEventReceiver()
                val filter = IntentFilter()
                // The four actions come from two decoders with different keys.
                filter.addAction(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 90))
                filter.addAction(ByteStrings.decode(byteArrayOf(), 90))
                filter.addAction(ByteStrings.decode(byteArrayOf(), 219))
                filter.addAction(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 85))
                // The same IntentFilter holds all four actions, so a single receiver handles each
                // of them.
                it.registerReceiver(receiver, filter)
            }
        }
    }

    /**
     * Exposes the HomeRepository passed to the constructor, the same object also handed to
     * BaseHomeViewModel.
     */
    override val repository: HomeRepository
        get() = this.component

    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is unused.
            ByteStrings.decode(byteArrayOf(), 131)
        }
    }
}
