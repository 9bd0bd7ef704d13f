package app.module.phrase.data.local.dao

import app.cache.spi.model.PageRecord

/** The idiom game's Room dao: the idioms that a level is built from (see `app.cache.lazy.buildPhraseData`). */
interface PhraseDao {
    /** A random idiom. */
    fun queryRandomPhrase(): PageRecord?

    /** An idiom other than [title] that holds [word] at [position]. */
    fun queryCrossPhrase(position: Int, word: String, title: String, factor: Float): PageRecord?

    /** [count] characters that stand at [position] in other idioms, none of them [word]. */
    fun queryDistractors(position: Int, word: String, count: Int, factor: Float): List<String>?
}
