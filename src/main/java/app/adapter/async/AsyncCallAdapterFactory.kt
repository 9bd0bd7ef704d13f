package app.adapter.async

import app.async.config.AsyncConfig
import app.network.client.adapter.ResultCallAdapterFactory
import retrofit2.CallAdapter

/** The app's async (Deferred) call adapter, [ResultCallAdapterFactory], as the top-words service builds it. */
object AsyncCallAdapterFactory {
    @JvmStatic
    fun create(config: AsyncConfig): CallAdapter.Factory = ResultCallAdapterFactory(config.parent)
}
