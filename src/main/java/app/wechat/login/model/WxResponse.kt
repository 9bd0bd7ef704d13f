package app.wechat.login.model

import app.json.mapping.annotation.ApiFieldName

open class WxResponse(
    @field:ApiFieldName("errcode") private val errCode: Int? = 0,
    @field:ApiFieldName("errmsg") private val errMsg: String? = ""
)
