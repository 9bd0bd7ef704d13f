package app.sdk.core.flow.state

import app.account.settings.AdSettings

/**
 * The state of a tab's content flow (made by `app.events.StateFactory`): its content settings ([source]), whether it
 * comes from the cache, whether its rows are shared ([reuse]), how its lines are laid out ([lineMap]) and its rows'
 * properties ([props]).
 */
class FlowState {
    lateinit var lineMap: LineMap
    var source: AdSettings? = null
    var fromCache: Boolean = false
    var reuse: Boolean = false
    lateinit var props: RowMap
}

/** How a flow lays out its lines: by default, with its indicators consumed, or as one text line ([TextLineMap]). */
abstract class LineMap

/** One text line in place of the content: the flow's source is not supported. */
class TextLineMap(val text: String) : LineMap()

/** The properties of a flow's rows, under its [name]. */
open class RowMap(val name: String)

/** The row properties shared with the page before. */
class SharedRowMap : RowMap("")
