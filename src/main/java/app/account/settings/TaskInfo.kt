package app.account.settings

import app.codec.ByteStrings
import app.codec.base64.StringLookup
import app.json.annotation.ApiFieldName

class TaskInfo {
    @ApiFieldName("model")
    val model: String = ByteStrings.decode(byteArrayOf(22), 38)

    @ApiFieldName("dpId")
    private val dpId: String = ""

    @ApiFieldName("url")
    private val url: String = ""

    @ApiFieldName("taskid")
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
