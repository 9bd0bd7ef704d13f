/*
 * Replaces the activity's whole content area with an empty-screen fragment; NewsStateObserver
 * posts it to the main handler, so the transaction runs on the main thread.
 */
package app.news.ui.panel

import androidx.fragment.app.FragmentManager
import app.ad.ui.R
import app.codec.base64.Base64Decoder
import app.wallpaper.WallpaperActivity
import app.ads.ui.EmptyScreenFragment

class FragmentReplaceTask(private val activity: WallpaperActivity) : Runnable {
    override fun run() {
        val fm: FragmentManager = activity.supportFragmentManager
        val transaction = fm.beginTransaction()
        // Custom animations apply only to operations added after this call, so this line must come
        // before replace.
        transaction.setCustomAnimations(R.anim.fragment_replace_in_anim, R.anim.fragment_replace_out_anim)
        transaction.replace(
            android.R.id.content,
            EmptyScreenFragment(),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 33)
        )
        transaction.commit()
    }
}
