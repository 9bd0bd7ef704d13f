/*
 * Model holder bound to a Context that creates its disk cache and preference store lazily, each on
 * first access.
 */
package app.ad.ui

import android.content.Context

class TabController(internal val context: Context) : ModelHolder() {

    private val cache: DiskCache by lazy { DiskCache(context) }

    val storeLazy: Lazy<PreferenceStore> = lazy {
        PreferenceStore()
    }
}
