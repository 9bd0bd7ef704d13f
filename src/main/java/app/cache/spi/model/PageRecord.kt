package app.cache.spi.model

/** A record that the idiom game's repository (`phrase.source.PhraseRepository`) hands out; no caller reads a member. */
class PageRecord
