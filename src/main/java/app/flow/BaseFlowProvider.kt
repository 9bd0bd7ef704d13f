package app.flow

/** The unlock flows' name for the flow page contract. */
typealias BaseFlowProvider = app.flow.page.factory.FlowPage
