package ad.status.ui

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import app.arch.state.UiState
import app.changebg.edit.BackgroundEditActivity
import app.face.model.FaceSample

/** The person's mask: once the compressed photo is in, the person is cut out of it and becomes the sticker picture. */
class MaskImageObserver(val activity: BackgroundEditActivity) : Observer<Bitmap> {
    override fun onChanged(value: Bitmap) {
        val sample = (activity.editViewModel.compressResult.value as? UiState.ValueState<FaceSample>)?.data ?: return
        sample.image?.let { activity.editViewModel.stickerImage.value = PortraitCutter.cutOut(it, value) }
    }
}
