package app.core.modules.cloudapi.client.model

import com.google.gson.annotations.SerializedName

/** The cut-out's answer: where the person's mask can be loaded from. */
class SegmentResultVo(
    @SerializedName("ResultMaskUrl")
    val maskPath: String?
)
