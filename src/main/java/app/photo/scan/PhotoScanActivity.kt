/*
 * Shows a full-screen page that draws behind the status bar and display cutout, and reads an image
 * path from the launching intent. If a path is present, it starts a compression task for that
 * image on a shared background scope, sized by BgTypeManager. It then opens a LoadingResultDialog
 * that gets the path and the current background type as arguments, and passes each result the
 * dialog emits to NavigateLambda.
 */
package app.photo.scan

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.async.coroutine.core.launch.builders.CoroutineBuilders
import core.ui.page.base.activity.common.BaseActivity
import app.codec.StringDecoder
import app.runtime.reflect.calls.ReflectiveCalls
import app.bgselect.BgTypeManager
import app.bgselect.CameraFaceCompressTask
import app.photo.edit.bgselect.log.AppLog
import app.ui.loading.result.LoadingResultDialog
import app.ui.loading.result.NavigateLambda
import com.alibaba.android.arouter.facade.annotation.Route
import coroutine.runtime.SharedScope
import coroutine.runtime.ThreadContexts
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.codec.ByteStrings

/**
 * ARouter registers this activity under this path, so other code can open it by path.
 */
@Route(path = "/photo/scan")
class PhotoScanActivity : BaseActivity() {

    /**
     * The value is replaced in initView by the intent extra, which is null if the extra is absent.
     */
    @JvmField
    var imagePath: String? = ""


    override fun initView() {
        // Applies layout flags to a view taken from the window
        val view = ReflectiveCalls.viewOf(byteArrayOf(), 11, window, 0)
        ReflectiveCalls.applyFlags(byteArrayOf(), 90, view, 1280)
        // The cutout mode field exists only from API 28, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes are assigned back so the window applies the changed layout params.
            window.attributes = lp
        }

        // Light status bar drawn over full-screen content
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        imagePath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 135))
        AppLog.logger().log(ByteStrings.decode(byteArrayOf(), 217) + imagePath)


        // Starts the background task for the scanned image
        imagePath?.let {
            AppLog.logger().log(StringDecoder.decode(byteArrayOf(), 188) + it)
            val appContext = applicationContext
            // The compress size is read once, when the task starts.
            val width = BgTypeManager.compressWidth
            val height = BgTypeManager.compressHeight
            CoroutineBuilders.launchTask(
                SharedScope.instance, ThreadContexts.background, null,
                CameraFaceCompressTask(appContext, it, width, height, null), 2, null
            )
        }

        val bgType = BgTypeManager.type.value

        val bundle = Bundle().apply {
            putString(
                ByteStrings.decode(byteArrayOf(), 143),
                imagePath
            )
            putString(StringDecoder.decode(byteArrayOf(), 135), bgType)
        }
        val dialog = LoadingResultDialog()
        dialog.arguments = bundle
        val fragmentManager = supportFragmentManager
        // Every onNext from the dialog's result stream is handed to NavigateLambda along with this
        // activity.
        dialog.showForResult(
                fragmentManager,
                StringDecoder.decode(byteArrayOf(), 82)
            ).subscribeBy(onNext = NavigateLambda(this))
    }

}
