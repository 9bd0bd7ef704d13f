/*
 * Gson model for up to four tab entries, each a TabItem holding a tab type and SDK identifiers as
 * strings. The companion runs several string decodes when the class is first loaded. TabItem gives
 * value equality over type, SDK type, SDK app id and SDK code, keeps hashCode consistent with
 * that, and builds a labeled toString.
 */
package app.account.settings

import app.codec.ByteStrings
import app.codec.base64.StringLookup
import com.google.gson.annotations.SerializedName
import app.codec.append.StringAppender

class TabConfig {
    /**
     * Each tab stays null when its key is absent from the JSON.
     */
    @SerializedName("tab1")
    val firstTab: TabItem? = null

    @SerializedName("tab2")
    val secondTab: TabItem? = null

    @SerializedName("tab3")
    val thirdTab: TabItem? = null

    @SerializedName("tab4")
    val fourthTab: TabItem? = null

    companion object {
        init {
            // Results are unused.
            ByteStrings.decode(byteArrayOf(), 64)
            StringLookup.decodeBase64WithKey(byteArrayOf(), 32)
            StringLookup.decodeBase64WithKey(byteArrayOf(), 95)
            ByteStrings.decode(byteArrayOf(), 75)
            StringLookup.decodeBase64WithKey(byteArrayOf(), 185)
            ByteStrings.decode(byteArrayOf(), 71)
        }
    }

    class TabItem {
        @SerializedName("type")
        private val tabType: String = ""

        @SerializedName("sdkType")
        private val sdkType: String = ""

        @SerializedName("sdkAppid")
        private val sdkAppId: String = ""

        @SerializedName("sdkCode")
        private val sdkCode: String = ""

        /**
         * The JSON key is spelled promoteld, and input must use that exact spelling for promoteId
         * to be filled.
         */
        @SerializedName("promoteld")
        private val promoteId: String = ""

        fun getType(): String {
            return tabType
        }

        /** [getType] as a property, as the tab container reads it. */
        @get:JvmName("typeOf")
        val type: String get() = tabType

        fun getSdkType(): String {
            return sdkType
        }

        fun getSdkAppId(): String {
            return sdkAppId
        }

        fun getSdkCode(): String {
            return sdkCode
        }

        fun getPromoteId(): String {
            return promoteId
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStrings.decode(byteArrayOf(), 57)).append(tabType)
                .append(StringLookup.decodeBase64WithKey(byteArrayOf(), 147)).append(sdkType)
                .append(ByteStrings.decode(byteArrayOf(), 196)).append(sdkAppId)
                .append(StringLookup.decodeBase64WithKey(byteArrayOf(), 33)).append(sdkCode)
                .append(StringLookup.decodeBase64WithKey(byteArrayOf(), 79)).append(promoteId)
            // The builder goes to StringAppender.appendDecoded, and that call's return value is
            // the final text.
            return StringAppender.appendDecoded(byteArrayOf(), 133, builder)
        }

        override fun equals(other: Any?): Boolean {
            // promoteId is left out, so two items that differ only there count as equal.
            if (other is TabItem) {
                return tabType == other.tabType &&
                    sdkType == other.sdkType &&
                    sdkAppId == other.sdkAppId &&
                    sdkCode == other.sdkCode
            }
            // A non-TabItem argument, null included, falls to identity comparison and so returns
            // false.
            return super.equals(other)
        }

        override fun hashCode(): Int {
            // Uses the same four fields as equals, folded with multiplier 31 in Int arithmetic
            // that wraps on overflow. If each hash were 1, the result is ((1*31+1)*31+1)*31+1 =
            // 30784.
            return (((tabType.hashCode() * 31 + sdkType.hashCode()) * 31 + sdkAppId.hashCode()) * 31) + sdkCode.hashCode()
        }
    }
}
