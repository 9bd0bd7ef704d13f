package base.data.store.prefs

import com.tencent.mmkv.MMKV

/** The app's stored navigation settings; [repoJunk] holds those of the junk-clean pages. */
class NavigationRepository private constructor() {

    val repoJunk = JunkRepository()

    /** The stored form of a bottom status ad style. */
    fun encodeStyle(style: Int): String = style.toString()

    class JunkRepository internal constructor() {
        fun putBottomStatusAdStyle(style: String) {
            MMKV.defaultMMKV().encode(KEY_BOTTOM_STATUS_AD_STYLE, style)
        }
    }

    companion object {
        private const val KEY_BOTTOM_STATUS_AD_STYLE = "junk_bottom_status_ad_style"
        private val holder = lazy { NavigationRepository() }

        @JvmStatic
        fun instance(): NavigationRepository = holder.value
    }
}
