package app.module.wallpaper.view.callback

import android.os.Handler
import android.os.Looper
import app.module.common.util.LogHelper
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import java.io.File

/** The video wallpaper's download on the detail page: the apply button shows the percent, then its own text again. */
class DownloadProgressListener(val fragment: WallpaperDetailFragment) {
    private val main = Handler(Looper.getMainLooper())

    fun onProgress(percent: Int) {
        main.post {
            if (fragment.view != null) fragment.getBinding().btnApply.setProgress(percent)
        }
    }

    fun onFinished(file: File) {
        LogHelper.logger().d("wallpaper downloaded: " + file.absolutePath)
        main.post {
            if (fragment.view != null) fragment.updateApplyButton()
        }
    }

    fun onFailed(e: Throwable) {
        LogHelper.logger().d("wallpaper download failed: $e")
        main.post {
            if (fragment.view != null) fragment.updateApplyButton()
        }
    }
}
