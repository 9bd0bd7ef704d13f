/*
 * Gson model for one task entry: a model string, dpId, url and taskId. Unlike the other fields,
 * model defaults to a decoded constant instead of empty text when the key is absent.
 */
package app.account.settings

import app.codec.ByteStrings
import app.codec.base64.StringLookup
import com.google.gson.annotations.SerializedName

class TaskInfo {
    @SerializedName("model")
    val model: String = ByteStrings.decode(byteArrayOf(22), 38)

    @SerializedName("dpId")
    private val dpId: String = ""

    @SerializedName("url")
    private val url: String = ""

    @SerializedName("taskid")
    val taskId: String = ""

    fun getDpId(): String {
        return dpId
    }

    fun getUrl(): String {
        return url
    }

    companion object {
        init {
            // Results are unused.
            StringLookup.decodeBase64WithKey(byteArrayOf(), 195)
            ByteStrings.decode(byteArrayOf(-92), 149)
            ByteStrings.decode(byteArrayOf(-118), 184)
        }
    }
}
