/*
 * A Gson model for one hot-search entry; only keyword is exposed, and it keeps its initializer
 * value when the reply omits it.
 */
package app.network.topwords

import com.google.gson.annotations.SerializedName as ApiFieldName

class HotWord {
    @ApiFieldName("keyword")
    private var keyword: String = ""

    @ApiFieldName("searches")
    private var searches: Long = 0
    fun getKeyword(): String {
        return keyword
    }
}
