/*
 * Holds the error code and message fields shared by response models, defaulting to 0 and empty.
 */
package app.wechat.login.model

import com.google.gson.annotations.SerializedName as ApiFieldName

open class WxResponse(
    @field:ApiFieldName("errcode") private val errCode: Int? = 0,
    @field:ApiFieldName("errmsg") private val errMsg: String? = ""
)
