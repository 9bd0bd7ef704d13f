package app.ad.ui

import ad.view.model.AdRecord
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ad.ui.databinding.NewsFeedBinding
import app.cache.model.ResultCallback
import app.core.base.delegate.AppComponentHolder
import dagger.Lazy
import dagger.internal.DoubleCheck
import java.util.Objects
import javax.inject.Provider

/*
 * The parts of the post-service feed page ([NewsFeedFragment]) that its component ([FeedBinding]) wires: the
 * providers in the form Dagger generates them, from the tab's service ([PlayerErrorDialog]) and selection module
 * ([SelectFragment]).
 */

/**
 * The feed list page whose posts come from the post service through a [FeedPager]; its component
 * ([FeedBinding.bindHost]) sets its model factory ([context]) and its page callback ([settings]). No file of the
 * first commit makes the page, lays it out or registers its load observer ([LoadStateObserver]).
 */
class NewsFeedFragment : Fragment() {
    @JvmField
    var context: ViewModelFactory? = null

    @JvmField
    var settings: Callbacks.ExtendedCallback? = null

    /** The page's views ([LoadStateObserver] shows the loaded rows and the error view in them). */
    lateinit var binding: NewsFeedBinding

    /** Makes the page's [FeedPager] from its post source, its callback and the app-wide component. */
    class ViewModelFactory(
        private val source: Lazy<NetworkAdSource>,
        private val callback: ExtendedCallback,
        private val component: AppComponentHolder.Component,
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FeedPager(source.get(), callback, component) as T
    }
}

/** The page callbacks a feed page's component provides. */
interface Callbacks {
    /** A feed page's callback: the feed source's and the pager's ([ExtendedCallback]). */
    interface ExtendedCallback : app.ad.ui.ExtendedCallback
}

/** The feed page component's settings module: it provides nothing that the page takes. */
class Config

/** The tab's title (the post service's ad slot id the page loads). */
class TaskDataResponse(private val module: PlayerErrorDialog) : Provider<String> {
    override fun get(): String = Objects.requireNonNull(module.title)
}

/** The page's post source: the post service for the tab's slot id. */
class LifecycleOwnerRef(private val slotId: Provider<String>) : Provider<NetworkAdSource> {
    override fun get(): NetworkAdSource = NetworkAdSource(slotId.get())
}

/** The feed source's callback for the tab ([DebugCallback]: reports its retries and failures). */
class StringItemProvider(private val config: Provider<String>) : Provider<DebugCallback> {
    override fun get(): DebugCallback = DebugCallback(config.get())
}

/** The page callback that the selection module gives: the tab's feed source callback. */
class CleanupViewModel(
    private val module: SelectFragment,
    private val callback: Provider<DebugCallback>,
) : Provider<Callbacks.ExtendedCallback> {
    override fun get(): Callbacks.ExtendedCallback {
        val debugCallback = callback.get()
        return object : Callbacks.ExtendedCallback, app.ad.ui.ExtendedCallback by debugCallback {}
    }
}

/** The page's model factory, from its post source, its page callback and the app-wide component. */
class ContextCombiner(
    private val source: Provider<NetworkAdSource>,
    private val callback: Provider<Callbacks.ExtendedCallback>,
    private val component: Provider<AppComponentHolder.Component>,
) : Provider<NewsFeedFragment.ViewModelFactory> {
    override fun get(): NewsFeedFragment.ViewModelFactory =
        NewsFeedFragment.ViewModelFactory(DoubleCheck.lazy(source), callback.get(), component.get())
}

/** The ad callback of the feed page's error view: the ad's results are not acted on ([NoOpConsumer]). */
val ErrorAdCallback: ResultCallback<AdRecord<*>> get() = NoOpConsumer
