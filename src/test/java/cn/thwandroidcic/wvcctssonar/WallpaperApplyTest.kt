package cn.thwandroidcic.wvcctssonar

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.lockscreen.viewmodel.WallpaperViewModel
import app.wallpaper.tip.dialog.WallpaperTipDialog
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J25's apply step: the lock-screen tip dialog sets the page's wallpaper picture as the home screen's wallpaper
 * (or the lock screen's, or both); then it shows its animation under a tag that an inline loop decodes from an empty
 * array, which fails there (ArrayIndexOutOfBoundsException, to Rx's error handler: the click's chain has none of its own).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperSetShadow::class])
class WallpaperApplyTest {
    @Test
    fun tipDialogSetsTheHomeWallpaper() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
            .bitmaps.value = picture
        val dialog = WallpaperTipDialog()
        dialog.show(activity.supportFragmentManager, "tip")
        shadowOf(Looper.getMainLooper()).idle()

        val crashLog = RxJavaPlugins.getErrorHandler()
        var failure: Throwable? = null
        RxJavaPlugins.setErrorHandler { failure = it } // the click's Rx chain has no error handler of its own
        try {
            dialog.requireView().findViewById<android.view.View>(cn.thwandroidcic.wvcctssonar.R.id.tvSetHome).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            RxJavaPlugins.setErrorHandler(crashLog)
        }
        val wallpapers = WallpaperSetShadow.wallpapers
        assertEquals(Color.GREEN, wallpapers[WallpaperManager.FLAG_SYSTEM]!!.getPixel(0, 0))
        assertNull(wallpapers[WallpaperManager.FLAG_LOCK])
        var cause = failure
        while (cause != null && cause !is ArrayIndexOutOfBoundsException) cause = cause.cause
        assertTrue("stops at the animation's hidden tag: $failure", cause is ArrayIndexOutOfBoundsException)
    }
}
