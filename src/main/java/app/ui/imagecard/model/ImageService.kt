/*
 * Building the service sets up shared TimeSession state in the init block, and a Retrofit client
 * for the image endpoints is built later. Callers take the single instance from instanceLazy, and
 * Retrofit is only built when api.value is first read.
 */
package app.ui.imagecard.model

import app.core.network.http.client.HttpClientFactory
import app.timesync.api.TimeSession
import app.ui.imagecard.timesync.config.TimeConfig
import app.nav.route2.NavigationRoute
import app.ui.imagecard.timesync.network.ApiService
import app.ui.imagecard.timesync.settings.TimeSettings
import callkit.adapter.retrofit.result.ResultCallAdapterFactory
import kotlin.LazyThreadSafetyMode
import resultkit.core.runtime.scope.ResultScopes
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ImageService {

    init {
        // config is assigned first because the ApiService, NavigationRoute and TimeSettings
        // constructors below all read it.
        TimeSession.initialize().apply {
            config = TimeConfig(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 82),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 227)
            )
            val sharedService = ApiService.shared
            session = ApiService(
                config,
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 84)
            )
            val scene = NavigationRoute.routePath
            // The route is created but not kept.
            NavigationRoute(config, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 191))

            val sharedSettings = TimeSettings.shared
            settings = TimeSettings(config, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 48))
        }
    }

    @JvmField
    val api: Lazy<Retrofit> = lazy {
        HttpClientFactory.create(true, false).run {
            // The base URL is the "app.backend" system property when it is set, otherwise the
            // computed fallback; the HttpClientFactory client is passed in as run's receiver.
            Retrofit.Builder()
                .baseUrl(System.getProperty("app.backend") ?: O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 242))
                .client(this)
                .addCallAdapterFactory(ResultCallAdapterFactory.create(ResultScopes.DEFAULT))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }

    companion object {
        /**
         * Synchronized lazy, so concurrent first reads create one ImageService and run its init
         * block once.
         */
        @JvmField
        val instanceLazy: Lazy<ImageService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageService() }
    }
}
