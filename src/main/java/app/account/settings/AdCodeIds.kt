/*
 * Gson data model for six ad code identifiers, each read from its JSON key and left as an empty
 * string when that key is missing.
 */
package app.account.settings

import com.google.gson.annotations.SerializedName

class AdCodeIds {
    @SerializedName("sdkAppid")
    private val sdkAppid: String = ""
    @SerializedName("bannerCodeId")
    private val bannerCodeId: String = ""
    @SerializedName("interstitialCodeId")
    private val interstitialCodeId: String = ""
    @SerializedName("preAdCodeId")
    private val preAdCodeId: String = ""
    @SerializedName("excitingAdCodeId")
    private val excitingAdCodeId: String = ""
    @SerializedName("minAdCodeId")
    private val minAdCodeId: String = ""
}
