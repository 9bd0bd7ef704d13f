package app.sdk.core.flow.state.mapping

import app.sdk.core.flow.state.LineMap

/** The line layout of a flow whose indicators were consumed. */
class ConsumedLineMap : LineMap()
