package app.network.topwords

import app.annotation.ApiFieldName

class HotWordsData {
    @ApiFieldName("topwords")
    private var topWords: List<HotWord>? = null
    fun getTopWords(): List<HotWord>? {
        return topWords
    }
}
