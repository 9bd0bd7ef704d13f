package lib.core.util.settings

import app.config.cache2.ScaleConfig

/** The app's settings as the in-app web pages read them: the text-size level in force, 0..2. */
class AdHelper private constructor() {

    /** The text-size level as a seek bar position (the app's level 1..3 less one). */
    fun getTextSizeLevel(): Int = ScaleConfig.instance.currentProgress()

    companion object {
        private val shared by lazy { AdHelper() }

        @JvmStatic
        fun getInstance(): AdHelper = shared
    }
}
