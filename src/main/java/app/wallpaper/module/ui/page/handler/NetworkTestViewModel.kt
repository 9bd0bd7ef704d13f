/*
 * Listens for page events on the wallpaper detail screen and keeps the fragment's position, title
 * and player view in step with the selected item. onPageSelected stores the position, then shows
 * the player for FaceConfig items or hides it and releases wallpaperHelper for any other item.
 * onPageReleased waits for the next layout of the list to scroll back to the stored position.
 * onPageChanged only logs.
 */
package app.wallpaper.module.ui.page.handler

import android.view.View
import android.view.ViewTreeObserver
import app.codec.base64.Base64Decoder
import app.wallpaper.module.data.log.AppLogger
import app.face.model.FaceConfig
import app.wallpaper.info.listener.PageChangeListener
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import o0oo0ooO.o0oOo0O0.o0o000O0

class NetworkTestViewModel(

    val fragment: WallpaperDetailFragment
) : PageChangeListener {

    override fun onPageSelected(position: Int, fromUser: Boolean) {
        AppLogger.instance.log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 49) + position)
        // Stored first so that showItem and the layout callback in onPageReleased both act on this
        // page, and position must be a valid index into items or the next line throws.
        this.fragment.position = position
        val item = this.fragment.items[position]
        if (item is FaceConfig) {
            val playerView = this.fragment.binding.playerView
            playerView.visibility = View.VISIBLE
            WallpaperDetailFragment.showItem(this.fragment, position)
            val view = this.fragment.binding.titleView
            val view2 = view
            view2.text = (this.fragment.items[position] as FaceConfig).bucket
            val item2 = this.fragment.items[position]
            // The debug flag is set by EnableDebugAction; such items keep a fixed image with no
            // play icon, while all others let updatePlayButton decide the button state.
            if ((item2 as FaceConfig).debug) {
                val playerImgWrapper = this.fragment.binding.playerView
                playerImgWrapper.setImage(o0o000O0.oo0o00Oo(byteArrayOf(), 5))
                val playerImgWrapper2 = this.fragment.binding.playerView
                playerImgWrapper2.setPlayImgVisible(false)
            } else {
                this.fragment.updatePlayButton()
            }
        } else {
            val playerView2 = this.fragment.binding.playerView
            // INVISIBLE, unlike GONE, keeps the player's space in the layout.
            playerView2.visibility = View.INVISIBLE
            this.fragment.wallpaperHelper.release()
        }
    }


    override fun onPageReleased() {
        AppLogger.instance.log(o0o000O0.oo0o00Oo(byteArrayOf(), 128))
        // Only FaceConfig pages get the scroll restore; for any other item no listener is added.
        if (fragment.items[fragment.position] is FaceConfig) {
            val viewTreeObserver = fragment.binding.recyclerView
            // Restore the current position once the list has been laid out, then stop listening.
            viewTreeObserver.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragment.binding.recyclerView.scrollToPosition(fragment.position)
                    AppLogger.instance.log(o0o000O0.oo0o00Oo(byteArrayOf(), 210) + fragment.position)
                    WallpaperDetailFragment.showItem(fragment, fragment.position)
                    val recyclerView = fragment.binding.recyclerView
                    // Removing the listener makes the restore run once, since a global layout
                    // listener left registered would scroll back on every later layout pass.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun onPageChanged(isLandscape: Boolean, position: Int) {
        AppLogger.instance.log(o0o000O0.oo0o00Oo(byteArrayOf(), 65) + position)
    }
}
