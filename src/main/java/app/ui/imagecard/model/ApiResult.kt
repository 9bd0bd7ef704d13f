package app.ui.imagecard.model

import com.google.gson.annotations.SerializedName

/**
 * 通用 API 结果包装类。
 */
data class ApiResult<T>(
    /** 响应状态码 */
    @SerializedName("code")
    val code: Int,

    /** 响应消息 */
    @SerializedName("message")
    val message: String?,

    /** 响应数据 */
    @SerializedName("data")
    val data: T? = null,
)
