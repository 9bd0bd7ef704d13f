package callkit.adapter.retrofit.result

/** The Deferred call adapter, written once as [app.network.client.adapter.ResultCallAdapterFactory]. */
typealias ResultCallAdapterFactory = app.network.client.adapter.ResultCallAdapterFactory
