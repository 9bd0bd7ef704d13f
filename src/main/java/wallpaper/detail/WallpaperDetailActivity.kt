/*
 * Routed screen that reads a position and a parcelable list from its intent, switches its window
 * to an edge-to-edge layout, and hosts a routed fragment that receives the same two values.
 * initData must run before showDetailFragment so the fragment gets the filled-in fields.
 */
package wallpaper.detail

import app.text.TextHelper
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import lib.ui.kit.base.screen.activity.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.codec.StringDecoder
import support.fragment.transaction.FragmentDialogLauncher
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : BaseActivity() {

    /**
     * Exposed as plain fields so the router's field injection can set them; initData overwrites
     * both from the extras anyway.
     */
    @JvmField
    var position = 0

    @JvmField
    var wallpapers: List<Any> = ArrayList()

    override fun initData(bundle: Bundle?) {
        // Throws if the intent has no extras or the list extra is absent, because both use the
        // not-null assertion; a missing int falls back to 0.
        intent.extras!!.run {
            position = getInt(StringDecoder.decode(byteArrayOf(), 49))
            wallpapers =
                getParcelableArrayList<Parcelable>(Base64Decoder.decode(byteArrayOf(), 116))!!
        }
    }

    override fun showDetailFragment() {
        window.run {
            val view = TextHelper.resolveView(byteArrayOf(), 11, this, 0)
            TextHelper.applyToView(byteArrayOf(), 90, view, 1280)
            // Cutout mode only exists from API 28, so older devices keep the default and content
            // stays clear of the cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // Fullscreen layout with a light status bar
        window.decorView.systemUiVisibility = 9216
        // Reports an event before the fragment is built.
        EventDispatcher.instance.onEvent(StringDecoder.decode(byteArrayOf(), 50))
        // Passes the position and list on under new keys; the cast to ArrayList holds because both
        // values it can hold are ArrayList instances.
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 52))
            .withInt(StringDecoder.decode(byteArrayOf(), 10), position)
            .withParcelableArrayList(
                Base64Decoder.decode(byteArrayOf(), 141),
                wallpapers as ArrayList<out Parcelable>
            )
            .navigation() as? Fragment
        // navigation() yields null or a non-Fragment when the route does not resolve to a
        // fragment, and then nothing is shown.
        if (fragment != null) {
            FragmentDialogLauncher(supportFragmentManager).run {
                // Fade transition
                this.transition = 4099
                // Added over the window content and tagged with its simple class name so it can be
                // looked up later.
                add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                commit()
            }
        }
    }
}
