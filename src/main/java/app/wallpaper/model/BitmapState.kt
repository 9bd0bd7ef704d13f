/*
 * Holds one observable Bitmap for observers of this view model.
 */
package app.wallpaper.model

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.common.base.GoldViewModel

class BitmapState : GoldViewModel() {

    var bitmaps = MutableLiveData<Bitmap>()

}
