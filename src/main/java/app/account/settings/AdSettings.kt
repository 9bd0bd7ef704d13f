package app.account.settings

import com.google.gson.annotations.SerializedName
import app.codec.base64.Base64Decoder
import support.text.StringCipher

/**
 * 广告配置
 */
class AdSettings {
    @field:SerializedName("appid")
    var appid: String = ""
        private set

    @field:SerializedName("code")
    var code: String = ""
        private set

    @field:SerializedName("appkey")
    var appkey: String = ""
        private set

    @field:SerializedName("list_msg")
    var listMsg: String = ""
        private set

    @field:JsonKey("s1")
    var s1: String = ""
        private set

    @field:JsonKey("t1")
    var t1: String = ""
        private set

    @field:SerializedName("video_back")
    var videoBack: String = ""
        private set

    @field:SerializedName("video_base")
    var videoBase: String = ""
        private set

    @field:SerializedName("related_msg")
    var relatedMsg: String = ""
        private set

    // 是否打开资讯页广告开关
    @field:SerializedName("useNewsAd")
    private var useNewsAd = StringCipher.decode(byteArrayOf(), 125)

    // 资讯页第一个广告的位置
    @field:SerializedName("newsFirstAd")
    private var newsFirstAd = StringCipher.decode(byteArrayOf(), 106)

    // 资讯页广告之间条目间隔
    @field:SerializedName("newsAdInterval")
    private var newsAdInterval = Base64Decoder.decode(byteArrayOf(), 186)

    // 资讯页文章字体大小
    @field:SerializedName("newsFont")
    private var newsFont = Base64Decoder.decode(byteArrayOf(), 244)

    private var assignedType: String? = null

    fun setType(value: String) {
        assignedType = value
    }

    /** [setType] as the feed's listeners call it. */
    fun setValue(value: String) = setType(value)

    /** The ad's slot (its code), as the feed tab's request names it; [getPlacement] names the same. */
    fun getSlotId(): String = code

    fun getPlacement(): String = code

    /** The tab's content kind, by the two SDK types the settings know. */
    fun isVideo(): Boolean = isSdkTypeB

    fun isFeed(): Boolean = isSdkTypeA

    val isSdkTypeA: Boolean
        get() = sdkType == Base64Decoder.decode(byteArrayOf(), 33)

    val isSdkTypeB: Boolean
        get() = sdkType == Base64Decoder.decode(byteArrayOf(), 154)

    // 资讯页的第一个广告位置
    val newsFirstAdInt: Int
        get() = newsFirstAd.toIntOrNull() ?: 1

    // 资讯页的广告间隔
    val newsAdIntervalInt: Int
        get() = newsAdInterval.toIntOrNull() ?: 3

    // 是否打开资讯页广告
    val isNewsAdEnabled: Boolean
        get() = (useNewsAd.toIntOrNull() ?: 0) == 1

    // 资讯页文章字体大小
    val newsFontInt: Int
        get() = newsFont.toIntOrNull() ?: 1

    @field:SerializedName("sdkType")
    var sdkType: String = ""

    // 免广告用户：不再展示引导
    @field:SerializedName("adFree")
    private var adFree = false

    fun isAdFree(): Boolean = adFree

    // The ad's own fields, as AdInfoWrapper and InfoStringHolder read them.
    val id: String? = null
    val name: String? = null
    val type: String? get() = assignedType
    val appId: String? = null
    val source: String? = null
    val title: String? = null
    val label: String? = null
    val extra: String? = null

    override fun toString(): String {
        return Base64Decoder.decode(byteArrayOf(), 92) +
                this.sdkType +
                Base64Decoder.decode(byteArrayOf(), 150) +
                this.appid +
                Base64Decoder.decode(byteArrayOf(), 142) +
                this.useNewsAd +
                StringCipher.decode(byteArrayOf(), 42) +
                this.newsFirstAd +
                StringCipher.decode(byteArrayOf(), 122) +
                this.newsAdInterval +
                Base64Decoder.decode(byteArrayOf(), 242) +
                this.newsFont +
                "]"
    }

    /** Whether the settings name a content kind that the tabs know (feed or video). */
    fun isSupported(): Boolean = isFeed() || isVideo()

    companion object {
        /** The settings of a flow that names none (`app.events.StateFactory`). */
        @JvmStatic
        val defaultSource: AdSettings by lazy { AdSettings() }

        init {
            Base64Decoder.decode(byteArrayOf(), 28)
            Base64Decoder.decode(byteArrayOf(), 167)
            Base64Decoder.decode(byteArrayOf(), 191)
        }
    }
}
