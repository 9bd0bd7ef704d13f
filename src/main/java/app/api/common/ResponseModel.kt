package app.api.common

import com.google.gson.annotations.SerializedName

/** A cloud API answer: its [response] body. */
class ResponseModel<T>(
    @SerializedName("Response")
    val response: T
) {
    /** The answer's body, as the cut-out names it. */
    val data: T
        get() = response
}
