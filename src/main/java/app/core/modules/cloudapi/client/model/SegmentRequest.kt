package app.core.modules.cloudapi.client.model

import com.app.main.api.base.ApiRequestBase

/** The portrait cut-out request: the photo, posted as base64 image data. */
class SegmentRequest : ApiRequestBase() {
    private var image: String? = null

    /** Takes the photo as the request's image: its base64 data, as the compress step leaves it in `FaceSample.path`. */
    fun setImagePath(path: String) {
        image = path
    }

    override fun addSignedParams(map: HashMap<String, String>, paramKey: String) {
        putParam(map, paramKey + "Image", image)
    }
}
