/*
 * Writes the bitmap to filePath as a PNG when subscribed, deleting any existing file first, then
 * emits the path.
 */
package app.wechat.login

import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class BitmapSaver(@JvmField val filePath: String, @JvmField val bitmap: Bitmap) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }

        val out =  FileOutputStream(file)
        // Flushing, closing and recycling happen only if compression succeeds; Android ignores the
        // 90 quality value for PNG.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
            out.flush()
            out.close()
            bitmap.recycle()
        }
        // The path is emitted even when compression fails.
        emitter.onNext(filePath)
    }
}
