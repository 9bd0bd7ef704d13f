/*
 * Compresses a photo with Luban into an app folder, then turns the compressed file into a rotated,
 * optionally mirrored bitmap with neither side above 2000 pixels, and posts it to the view model
 * as a face sample. compress() picks and creates the target folder, configures the builder and
 * registers a listener, and only then launches. The listener's callbacks write compressResult on
 * the main thread: null on start or error, and a success state on completion.
 */
package app.changebg.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.face.model.FaceSample
import app.camera.image.ImageUtils
import app.camera.image.LogFactory
import app.core.base.delegate.AppComponentHolder
import app.arch.state.UiState.ValueState as SuccessState
import com.mc.cpyr.lib_camera.FaceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * rotation is in degrees and is undone by rotating the opposite way; mirror equal to 0 requests a
 * horizontal flip; results reach callers only through viewModel.compressResult.
 */
class ChangeBgCompressTask(private val viewModel: CompressState, private val context: Context, private val sourcePath: String, private val rotation: Int, private val mirror: Int) {

    fun compress() {
        val compressBuilder = Luban.with(context)
        compressBuilder.load(sourcePath)
        // storageMounted is true only when the external storage state string equals the value
        // returned by this call.
        val storageMounted = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 6) == Environment.getExternalStorageState()

        val targetDir: String
        // The app's internal files directory is used only when that check fails and the external
        // storage is removable; otherwise the external files directory is used.
        if (!storageMounted && Environment.isExternalStorageRemovable()) {
            val pathBuilder = StringBuilder()
            val filesDir: File = AppComponentHolder.baseAppComponent.context().filesDir
            targetDir = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.OooOo0(byteArrayOf(), 163, pathBuilder.append(filesDir.absolutePath))
        } else {
            val externalFilesDir = AppComponentHolder.baseAppComponent.context().getExternalFilesDir("")
            targetDir = externalFilesDir?.absolutePath + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 151)
        }
        val outputDir = File(targetDir)
        // The folder is created before setTargetDir so that Luban has an existing folder to write
        // into; the result of mkdirs is not checked.
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        compressBuilder.setTargetDir(targetDir)
        // Luban leaves files smaller than 100 KB uncompressed.
        compressBuilder.ignoreBy(100)
        compressBuilder.setCompressListener(object : OnCompressListener {
            override fun onStart() {
                // setValue must run on the main thread, so each callback posts its update through
                // Dispatchers.Main.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.setValue(null)
                    LogFactory.logger().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 20))
                }
            }

            override fun onSuccess(file: File?) {
                LogFactory.logger().log("${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 122)}${file?.path}${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 150)}${file?.length()}")

                val finalRotation = rotation

                val finalMirror = mirror

                val finalCapturedImage = if (file != null && file.exists()) {
                    // 按角度反向旋转，mirror 为 0 时水平翻转
                    val matrix = Matrix()
                    // The preScale below is applied before this rotation and the flip, so the
                    // image is shrunk first.
                    matrix.postRotate(-finalRotation.toFloat())
                    if (finalMirror == 0) {
                        matrix.postScale(-1f, 1f)
                    }
                    val finalCapturedImage2: Bitmap = BitmapFactory.decodeFile(file.path)
                    var imageWidth = finalCapturedImage2.width
                    var imageHeight = finalCapturedImage2.height
                    // 宽高都不超过 2000
                    while (imageHeight > 2000 || imageWidth > 2000) {
                        imageWidth = (imageWidth * 0.8f).toInt()
                        imageHeight = (imageHeight * 0.8f).toInt()
                    }
                    matrix.preScale(imageWidth.toFloat() / finalCapturedImage2.width, imageHeight.toFloat() / finalCapturedImage2.height)
                    Bitmap.createBitmap(finalCapturedImage2, 0, 0, finalCapturedImage2.width, finalCapturedImage2.height, matrix, true)
                } else {
                    // With no file, a sample with a null bitmap is still posted as a success.
                    null
                }
                LogFactory.logger().log("${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 158)}${finalCapturedImage?.width}${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 72)}${finalCapturedImage?.height}")
                val imageData = ImageUtils.bitmapToString(finalCapturedImage)
                val faceSample = FaceSample(file?.path, finalCapturedImage, imageData, FaceType.BACK_CHILDHOOD)
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.setValue(SuccessState(faceSample))
                }
            }

            override fun onError(error: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Start and error both leave null, so observers can't tell them apart by value
                    // alone.
                    viewModel.compressResult.setValue(null)
                    LogFactory.logger().log("${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 145)}${error?.message}")
                }
            }
        })
        // This must come after the listener is set, because the callbacks are what report the
        // results.
        compressBuilder.launch()
    }

}
