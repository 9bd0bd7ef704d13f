package app.core.modules.cloudapi.client.model

import com.app.main.api.base.ApiRequestBase
import java.io.File
import java.util.Base64

/** The portrait cut-out request: the photo, posted as base64 image data. */
class SegmentRequest : ApiRequestBase() {
    private var image: String? = null

    /** Takes the photo at [path] as the request's image. */
    fun setImagePath(path: String) {
        image = Base64.getEncoder().encodeToString(File(path).readBytes())
    }

    override fun addSignedParams(map: HashMap<String, String>, paramKey: String) {
        putParam(map, paramKey + "Image", image)
    }
}
