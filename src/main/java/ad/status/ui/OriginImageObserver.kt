package ad.status.ui

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import app.changebg.edit.BackgroundEditActivity

/** The original photo is shown on the board until a background is chosen. */
class OriginImageObserver(val activity: BackgroundEditActivity) : Observer<Bitmap> {
    override fun onChanged(value: Bitmap) {
        activity.binding.ivPreview.setImageBitmap(value)
    }
}
