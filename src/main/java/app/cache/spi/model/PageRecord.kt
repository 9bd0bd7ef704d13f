package app.cache.spi.model

/** An idiom of the idiom game (a row of `PhraseDao`): [title] is the idiom, one character to each grid cell. */
class PageRecord(val id: Long = 0, val title: String = "")
