/*
 * Holds the photo list that the fragment fills and observes, and copies drawable resources to disk
 * as PNG files so items can refer to them by file path.
 */
package app.photo.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.MutableLiveData
import app.ui.photos.PhotoItem
import app.common.base.core.mvvm.viewmodel.base.BaseViewModel
import app.crash.Log2
import app.codec.StringDecoder
import java.io.File
import java.io.FileOutputStream

class PhotoModelViewModel : BaseViewModel() {
    val photoListLiveData = MutableLiveData<List<PhotoItem>>()

    // Writes the drawable resource to the file as PNG unless the file already exists
    fun saveDrawable(file: File, resId: Int) {
        if (file.exists()) {
            return
        }
        Log2.log(StringDecoder.decode(byteArrayOf(), 118) + file.path)
        // The cast needs a bitmap-backed resource; PNG is lossless, so the quality value 100 has
        // no effect.
        val bitmap = (application().resources.getDrawable(resId) as BitmapDrawable).bitmap
        val stream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.close()
    }
}
