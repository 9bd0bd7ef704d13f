package app.api.common

import com.google.gson.annotations.SerializedName

/** A cloud API answer: its [response] body. */
class ResponseModel<T>(
    @SerializedName("Response")
    val response: T
)
