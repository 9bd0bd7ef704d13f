package app.net.http.client.setup.options

/** The options that an HTTP client is set up with: OkHttp's client builder. */
typealias ClientConfig = okhttp3.OkHttpClient.Builder
