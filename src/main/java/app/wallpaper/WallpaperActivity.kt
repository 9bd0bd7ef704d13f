package app.wallpaper

import app.base.AppComponentHolder
import app.codec.StringDecoder

/**
 * The base of the wallpaper module's pages (app.core.CoreBaseActivity): an AppCompat activity whose fragments fill its
 * content. The news panel's close dialog finishes it as an `AppComponentHolder.BaseActivity`.
 */
open class WallpaperActivity : AppComponentHolder.BaseActivity() {

    /** The page's event parameters: its name under the hidden parameter name [key]. */
    fun toParamMap(key: Int): Map<String, Any?> = mapOf(StringDecoder.token(byteArrayOf(), key) to javaClass.simpleName)
}
