package app.wechat.login

import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.OO0OO00_2
import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.oOO0OO00_2
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class BitmapSaver<T>(@JvmField val filePath: String, @JvmField val bitmap: Bitmap) : OO0OO00_2<String> {
    override fun o0o000O0(emitter: oOO0OO00_2<String>) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }

        val out =  FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
            out.flush()
            out.close()
            bitmap.recycle()
        }
        emitter.oO0oO0oO(filePath)
    }
}
