package app.sdk.core.flow.state.mapping

import app.sdk.core.flow.state.LineMap

/** The default line layout of a flow. */
class DefaultLineMap : LineMap()
