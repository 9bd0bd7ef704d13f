package ad.status.ui

import android.graphics.BitmapFactory
import androidx.lifecycle.Observer
import app.changebg.edit.BackgroundEditActivity

/** The person mask's path: the mask picture is read into the view model ([MaskImageObserver] takes it). */
class MaskPathObserver(val activity: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.maskPath = value
        BitmapFactory.decodeFile(value)?.let { activity.viewModel.maskImage.value = it }
    }
}
