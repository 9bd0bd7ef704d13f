package app.news.feed.ui.list

import app.base.android.ui.common.fragment.ActivityProvider
import app.base.android.ui.common.fragment.ConfigProvider

/** The list page's parts: its list source and its settings (the [category] it shows). */
class FeedModule(private val category: String, private val activityProvider: ActivityProvider) {
    fun provideSource(): AdCache.Api = AdCache.api()

    fun provideConfig(): ConfigProvider = ConfigProvider(category, AdCache.pageSize())
}

class ControllerModule {
    fun provideController(dependency: SessionDependency): FeedSession.Controller = FeedSession.Controller()
}

/** What the session controller is built from. */
class SessionDependency
