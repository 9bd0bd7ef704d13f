package app.library.framework.core.data.http

typealias HttpClientFactory = app.core.network.http.client.HttpClientFactory
