package ad.status.ui

import app.face.model.FaceSample

/**
 * The compressed photo: on success its picture (base64) is posted for the person's mask (the cut-out request,
 * `CompressState.buildPortraitPic`); the mask's address comes to [MaskPathObserver], and with the mask in,
 * [MaskImageObserver] cuts the person out of the photo.
 */
typealias CompressResultObserver = TaskDataResponse<FaceSample>
