package app.ad.ui

/** A service answer that holds its [result] (the feed's message lists, [ResultSource]). */
open class ResultHolder<T> {
    var result: T? = null
}
