package app.ad.ui

import android.content.Context
import android.os.Bundle
import app.account.settings.AdSettings
import app.account.settings.InfoStringHolder
import app.crash.Log2
import app.ui.textscale.TextSizeScaler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers the tab page loads on. */
class SchedulerProvider {
    fun io(): Scheduler = Schedulers.io()
}

val schedulerProvider: Lazy<SchedulerProvider> = lazy { SchedulerProvider() }

/** rxjava's `doFinally` under the name the tab page calls it: [action] runs once the load ends or is disposed. */
fun <T : Any> Observable<T>.oOOOo(action: Action): Observable<T> = doFinally(action)

/** The tabs the adapter pages through. */
val TabFragmentAdapter.fragmentItems: List<TabItem>
    get() = items

/** The scaler's listener, as the tab page names it. */
var TextSizeScaler.listener: TextSizeScaler.Listener?
    get() = scaler
    set(value) {
        scaler = value
    }

/** An event's label: setting it logs it. */
var Log2.Logger.label: String
    get() = ""
    set(value) {
        label(value)
    }

/** The key the ad settings stand under: their id. */
fun InfoStringHolder.key(): String = value

/** Whether the tab's news ads are on. */
fun AdSettings.isEnabled(): Boolean = isNewsAdEnabled

/** A tab page's header, shown above its list when the tab is enabled. */
class TabHeader

/** The header a tab page's builder shows. */
fun CleanupHeaderBinding(): TabHeader = TabHeader()

/** A tab's service that opens its ad pages: its title, the app context and the ad settings' key. */
class AdActivityLauncher(val title: String, val context: Context, val key: String)

/**
 * A tab's service that opens its plain pages: its title and the app context; the tab page component
 * ([FeedBinding]) takes it as its module and gives its page the app-wide [component].
 */
class PlayerErrorDialog(val title: String, val context: Context) {
    @JvmField
    val component: app.core.base.delegate.AppComponentHolder.Component =
        app.core.base.delegate.AppComponentHolder.baseAppComponent
}

/** The tab's plain-page service, as the tab adapter names it. */
typealias TabLauncher = PlayerErrorDialog

/** Hands a tab's list page what it shows: its title, its ad key and whether it has a header. */
abstract class FragBuilder(private val title: String, private val key: String?, private val header: Boolean) {
    fun bindHost(fragment: HostFragment) {
        val args = fragment.arguments ?: Bundle()
        args.putString(ARG_TITLE, title)
        args.putString(ARG_KEY, key)
        args.putBoolean(ARG_HEADER, header)
        fragment.arguments = args
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_KEY = "key"
        const val ARG_HEADER = "header"
    }
}

class StoreHeaderBinder(val service: AdActivityLauncher, val header: TabHeader) :
    FragBuilder(service.title, service.key, true)

class TabLauncherBinder(val service: TabLauncher, val header: TabHeader) : FragBuilder(service.title, null, true)

class StoreBinder(val service: AdActivityLauncher, val selection: SelectFragment) :
    FragBuilder(service.title, service.key, false)

class PlainBinder(val service: TabLauncher, val selection: SelectFragment) : FragBuilder(service.title, null, false)
