/*
 * A Gson model for the reply payload; getTopWords returns null when the reply has no topwords
 * list.
 */
package app.network.topwords

import com.google.gson.annotations.SerializedName as ApiFieldName

class HotWordsData {
    @ApiFieldName("topwords")
    private var topWords: List<HotWord>? = null
    fun getTopWords(): List<HotWord>? {
        return topWords
    }
}
