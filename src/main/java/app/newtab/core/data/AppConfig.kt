package app.newtab.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The app's config as the main screen sees it: [configData] changes each time a config arrives (the main
 * screen then rebuilds its tabs), [isLimited] says whether the app runs limited (tabs of show type 1 hidden).
 */
class AppConfig private constructor() {
    companion object {
        val instance: AppConfig by lazy { AppConfig() }
    }

    private val data = MutableLiveData<Any?>()

    @Volatile
    private var limited = false

    fun configData(): LiveData<Any?> = data

    fun isLimited(): Boolean = limited
}
