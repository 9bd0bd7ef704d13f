package app.ui.imagecard.model

import com.google.gson.annotations.SerializedName

/**
 * 图片信息实体类。
 */
data class ImageInfo(
    @SerializedName("imgSort")
    val imgSort: String?,

    @SerializedName("typeSort")
    val typeSort: String?,

    /** 图片名称 */
    @SerializedName("name")
    val name: String?,

    /** 图片类型 */
    @SerializedName("type")
    val type: String?,

    /** 原图URL */
    @SerializedName("url")
    val url: String?,

    /** 预览图URL */
    @SerializedName("preUrl")
    val preUrl: String?,

    /** 文件类型 */
    @SerializedName("fileType")
    val fileType: String?,

    /** 使用数量 */
    @SerializedName("imgUseCount")
    val imgUseCount: String?,

    /** 点赞数 */
    @SerializedName("imgLikeCount")
    val imgLikeCount: String?,
)
