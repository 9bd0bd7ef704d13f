/*
 * Compresses a camera photo with Luban into an app storage folder, then decodes the result, turns
 * it back by the capture rotation (mirroring it when cameraFacing is 0), and publishes it as a
 * FaceSample in BgTypeManager.cache. The cache is set to null at start and on error, so observers
 * only ever see null or the latest result, and every cache write happens on the main thread.
 */
package app.bgselect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.modules.photo.util.log.AppLogger as CameraLog
import app.camera.image.ImageUtils
import app.face.model.FaceSample
import com.base.lib.common.app.result.LoadResult
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 相机输出图片异步压缩任务
 */
class CameraFaceCompressTask(
    private val appContext: Context,
    /** 相机原图路径 */
    private val imagePath: String,
    /** 图片旋转角度 */
    private val rotation: Int,
    /** 相机id */
    private val cameraFacing: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The task as a coroutine block (the photo scan page launches it so; [completion] is unused). */
    constructor(appContext: Context, imagePath: String, rotation: Int, cameraFacing: Int, completion: Continuation<Unit>?) :
        this(appContext, imagePath, rotation, cameraFacing)

    /**
     * Lets the task be launched directly as a coroutine block; the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = compress()

    suspend fun compress() {
        val luban = Luban.with(appContext)
        // Luban's ignoreBy works in kilobytes, so source images under 100 KB are not compressed.
        luban.ignoreBy(100).load(imagePath)
        // True only when the external storage state equals the string produced by this call.
        val storageState = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 115) == Environment.getExternalStorageState()
        val dir = when {
            // Chooses the external files folder when storageState is true or external storage is
            // not removable; otherwise it uses the internal filesDir with a suffix.
            storageState || !Environment.isExternalStorageRemovable() ->
                baseAppComponent.context().getExternalFilesDir("")?.absolutePath +
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 231)
            else ->
                O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(
                    byteArrayOf(),
                    104,
                    StringBuilder().append(baseAppComponent.context().filesDir.absolutePath)
                )
        }

        // The folder is created before it is handed to setTargetDir, so Luban has a place to write
        // its output.
        if (!File(dir).exists()) {
            File(dir).mkdirs()
        }
        luban.setTargetDir(dir).setCompressListener(object : OnCompressListener {
            override fun onStart() {
                // Clears the cache on the main thread, so no earlier sample stays visible while
                // this compression runs.
                GlobalScope.launch(Dispatchers.Main) {
                    BgTypeManager.cache.setValue(null)
                    CameraLog.createLogger().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 102))
                }
            }

            override fun onSuccess(file: File?) {
                CameraLog.createLogger().log(
                    "${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 254)}${file?.path}" +
                        "${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 165)}${file?.length()}"
                )
                // The bitmap is null when Luban gives back no file or the file does not exist.
                val bitmap = if (file != null && file.exists()) {
                    val matrix = Matrix().apply {
                        // 按拍摄角度反向旋转，cameraFacing 为 0 时再做水平镜像
                        postRotate(-rotation.toFloat())
                        if (cameraFacing == 0) {
                            postScale(-1f, 1f)
                        }
                    }
                    val compressed: Bitmap = BitmapFactory.decodeFile(file.path)
                    // With filter set to true, the matrix rotates the image; for a rotation of 90
                    // the width and height of the new bitmap swap.
                    Bitmap.createBitmap(
                        compressed,
                        0,
                        0,
                        compressed.width,
                        compressed.height,
                        matrix,
                        true
                    )
                } else {
                    null
                }
                // A sample is still built when the bitmap or path is null, and it carries the
                // current BgTypeManager.type.
                FaceSample(
                    file?.path, bitmap,
                    ImageUtils.encodeToBase64(bitmap),
                    BgTypeManager.type
                ).also {
                    GlobalScope.launch(Dispatchers.Main) {
                        BgTypeManager.cache.setValue(LoadResult(it))
                    }
                }
            }

            // When e is null, the logged message text is "null".
            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    BgTypeManager.cache.setValue(null)
                    CameraLog.createLogger().log("${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 123)}${e?.message.toString()}")
                }
            }

        }).launch()


    }
}
