package app.network.http.client

/** The app's OkHttp client factory. */
typealias HttpClients = app.core.network.http.client.HttpClientFactory
