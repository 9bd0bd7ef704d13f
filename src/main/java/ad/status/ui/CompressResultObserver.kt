package ad.status.ui

import androidx.lifecycle.Observer
import app.arch.state.UiState
import app.changebg.edit.BackgroundEditActivity
import app.face.model.FaceSample

/**
 * The compressed photo: it becomes the editor's original picture, and with the person mask in, the person is cut
 * out of it and handed on as the sticker picture ([StickerDataObserver]); without the mask yet,
 * [MaskImageObserver] cuts when the mask comes.
 */
class CompressResultObserver(val activity: BackgroundEditActivity) : Observer<UiState<FaceSample>?> {
    override fun onChanged(value: UiState<FaceSample>?) {
        val photo = (value as? UiState.ValueState<FaceSample>)?.data?.image ?: return
        activity.viewModel.originImage.value = photo
        val mask = activity.viewModel.maskImage.value ?: return
        activity.editViewModel.stickerImage.value = PortraitCutter.cutOut(photo, mask)
    }
}
