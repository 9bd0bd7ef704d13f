package app.news.feed.ui.list

import app.base.android.ui.common.fragment.ConfigProvider
import dagger.internal.Factory
import javax.inject.Provider

/* Factories in the form Dagger generates them, as the list page wires itself up by hand. */

class AdCache_Store_Factory(private val apiProvider: Provider<AdCache.Api>) : Factory<AdCache.Store> {
    override fun get(): AdCache.Store = AdCache.Store(apiProvider.get())
}

class FeedModule_ProvideSourceFactory(private val module: FeedModule) : Factory<AdCache.Api> {
    override fun get(): AdCache.Api = module.provideSource()
}

class FeedModule_ProvideConfigFactory(private val module: FeedModule) : Factory<ConfigProvider> {
    override fun get(): ConfigProvider = module.provideConfig()
}

class ControllerModule_ProvideControllerFactory(
        private val module: ControllerModule,
        private val dependencyProvider: Provider<SessionDependency>,
) : Factory<FeedSession.Controller> {
    override fun get(): FeedSession.Controller = module.provideController(dependencyProvider.get())
}

class SessionDependency_Factory : Factory<SessionDependency> {
    override fun get(): SessionDependency = SessionDependency()

    object InstanceHolder {
        @JvmField
        val INSTANCE = SessionDependency_Factory()
    }
}

class HostFragment_ViewModelFactory_Factory(
        private val storeProvider: Provider<AdCache.Store>,
        private val controllerProvider: Provider<FeedSession.Controller>,
        private val configProvider: Provider<ConfigProvider>,
) : Factory<HostFragment.ViewModelFactory> {
    override fun get(): HostFragment.ViewModelFactory =
            HostFragment.ViewModelFactory(storeProvider.get(), controllerProvider.get(), configProvider.get())
}
