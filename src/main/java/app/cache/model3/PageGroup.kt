package app.cache.model3

import app.cache.spi.model.PageRecord

/**
 * An idiom level: the 4x4 grid [phraseItems] with idiom [selfPageKey] down column [x] and [friendPageKey] along row
 * [y]; their crossing cell is the gap, [correctPhrase] fills it; [overridePhraseItems] are the choices.
 */
data class PageGroup(
    val x: Int,
    val y: Int,
    val selfPageKey: PageRecord,
    val friendPageKey: PageRecord,
    val correctPhrase: String,
    val phraseItems: MutableList<PhraseItem>,
    val overridePhraseItems: MutableList<PageKey>
) {
    /** The names the page and its observers read: the grid, the choices, the right character, the gap's row/column. */
    val children: MutableList<PhraseItem> get() = phraseItems
    val cells: MutableList<PhraseItem> get() = phraseItems
    val items: MutableList<PageKey> get() = overridePhraseItems
    val name: String get() = correctPhrase
    val row: Int get() = y
    val column: Int get() = x
}
