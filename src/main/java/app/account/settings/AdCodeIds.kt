package app.account.settings

import app.json.annotation.ApiFieldName

class AdCodeIds {
    @ApiFieldName("sdkAppid")
    private val sdkAppid: String = ""
    @ApiFieldName("bannerCodeId")
    private val bannerCodeId: String = ""
    @ApiFieldName("interstitialCodeId")
    private val interstitialCodeId: String = ""
    @ApiFieldName("preAdCodeId")
    private val preAdCodeId: String = ""
    @ApiFieldName("excitingAdCodeId")
    private val excitingAdCodeId: String = ""
    @ApiFieldName("minAdCodeId")
    private val minAdCodeId: String = ""
}
