/*
 * Mutable user record that the login handler fills and serializes for storage; it extends
 * WxResponse, so the error fields come with it, and every field has a default, so it can be built
 * with no arguments.
 */
package app.wechat.login.model

import com.google.gson.annotations.SerializedName as ApiFieldName

data class WxUserInfo(
    @field:ApiFieldName("access_token") var accessToken: String? = "",
    @field:ApiFieldName("expires_in") var expiresIn: Int? = 0,
    @field:ApiFieldName("refresh_token") var refreshToken: String? = "",
    @field:ApiFieldName("openid") var openId: String? = "",
    @field:ApiFieldName("scope") var scope: String? = "",
    @field:ApiFieldName("unionid") var unionId: String? = "",
    @field:ApiFieldName("nickname") var nickname: String? = "",
    @field:ApiFieldName("sex") var sex: Int? = 1,
    @field:ApiFieldName("headimgurl") var headImgUrl: String? = "",
    @field:ApiFieldName("province") var province: String? = "",
    @field:ApiFieldName("city") var city: String? = "",
    @field:ApiFieldName("country") var country: String? = "",
    @field:ApiFieldName("createdTime") var createdTime: Long = 0,
    @field:ApiFieldName("updateTime") var updateTime: Long = 0,
) : WxResponse()
