package app.news.popup

import androidx.fragment.app.Fragment
import app.ads.data.AppInfo
import app.ads.data.FormEntry
import app.cache.model.StatusCallback
import app.scene.registry.Scene
import app.ui.scenes.preapk.PreApkScenesFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * The pre-install pop-up: the APK files found on the device ([tabsRef]); its page ([app.ui.scenes.preapk.PreApkScenesFragment])
 * shows the first four of them, its clean step ([ClearCacheAction]) deletes them. No file names its texts: they are empty.
 */
class PrefetchTabSource : Scene() {
    val tabsRef = AtomicReference<List<AppInfo>?>()

    val apkInfoList: List<AppInfo>?
        get() = tabsRef.get()

    fun getTabs(): List<AppInfo>? = tabsRef.get()

    /** [StaleAppNotifier]'s names: the APKs it keeps ([tabsRef]), read back, and the entry whose text it sets. */
    val staleApps: AtomicReference<List<AppInfo>?>
        get() = tabsRef

    fun currentApps(): List<AppInfo>? = getTabs()

    fun notifier(): FormEntry = getCachedScene()

    /** Its check: lists the installer files to offer ([StaleAppNotifier]). */
    override suspend fun checkAvailable(target: Any?): Boolean = StaleAppNotifier(this).notifyStaleApps()

    /** Its page is the pre-install page, which shows only this pop-up's APKs. */
    override fun createFragment(callback: StatusCallback<Fragment, Boolean>): Fragment {
        return PreApkScenesFragment().also { it.resultCallback = callback }
    }

    override fun createInstance(): FormEntry {
        // type 7: the pre-install APK page (MenuProvider's pre-launch page is 6); id 21, free among the registry's ids
        return FormEntry(7, "", "", "", "", "", "", "", "").apply {
            position = 21
        }
    }
}
