/*
 * Turns each config update into a Target, saving navigation and bottom-style settings along the
 * way, and publishes it. A missing bundle or missing ad settings is logged and replaced by a
 * fallback Target, so a Target is posted on every call. The AppProxy flags are copied onto
 * whichever Target results, then it goes to the NavigationRegistry listeners and CleanerViewModel
 * is attached.
 */
package app.ad.status

import app.analytics.report.ApiConfigBundle
import app.cache.model.StatusResult
import app.config.cache2.AppProxy
import app.crash.Log2
import fragment.navigation.NavigationRegistry
import app.ui.model.Target
import app.ui.state.UiStateManager
import base.data.store.prefs.NavigationRepository
import androidx.lifecycle.Observer

class AdStatusObserver<T>(@JvmField val client: SessionGate) : Observer<Any?> {

    override fun onChanged(config: Any?) {
        // A null config takes the first branch, leaving the registry fields and the saved style
        // untouched.
        val bundle = config as ApiConfigBundle?
        val resolved = if (bundle == null) {
            Log2.logError(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 40),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 244)
            )
            null
        } else {
            bundle.adSettings?.let { ad ->
                Target(ad.key, ad.extra).also {
                    // These registry fields are set only when ad settings are present.
                    NavigationRegistry.instance.run {
                        showAlways = ad.showAlways
                        folderId = ad.folderId
                        recyclerFolderId = ad.recyclerFolderId
                    }
                    // unknown styles fall back to 1
                    val bStyle = when (ad.bottomStyle) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> 1
                    }
                    val repository = NavigationRepository.instance()
                    // The normalized style is encoded before saving; for example 2 stays 2 and 7
                    // becomes 1.
                    repository.repoJunk.putBottomStatusAdStyle(repository.encodeStyle(bStyle))
                }
            } ?: run {
                Log2.logError(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 194),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 110)
                )
                null
            }
        }
        // Covers both null paths: a fixed key with an empty value.
        val value = resolved
            ?: Target(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 104), "")

        Log2.logError(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 168),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 230) +
                value.key + " " + value.value
        )
        AppProxy.instance.run {
            // Copied after the fallback is chosen, so the default Target carries the flags too.
            value.scanAd = enabledScanAd
            value.mainAd = enabledMainAd
            value.scanAdOverlay = enabledScanAdOverlay
            value.junkDeleteAd = enabledJunkDeleteAd
            value.junkDeleteAdBanner = enabledJunkDeleteAdBanner
        }

        NavigationRegistry.instance.listeners.postValue(
            StatusResult(0, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 28), value)
        )
        // Runs after posting, on every config change.
        UiStateManager.getInstance().attach(CleanerViewModel)
    }

}
