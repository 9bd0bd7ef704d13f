/*
 * Builds one ViewPager2 page per tab item. For each position it wraps the tab code in a
 * TabContext, resolves it through CleanerViewModel into a TabRequest, and returns a routed
 * fragment when the request carries a message. Otherwise it picks one of four builders by the
 * request's enabled flag and whether it has a store key, registers the matching launcher in
 * ServiceRegistry, and binds a new HostFragment.
 */
package app.ad.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.account.settings.AdSettings
import app.browser.web.RouteNavigator
import app.browser.web.RouteNavigator.RouteRequest
import app.common.arch.page.HostView
import app.core.service.ServiceRegistry
import app.cpu.feed.ClickDispatcher
import reactive.core.api.internal.ops.single.CleanerViewModel
import androidx.fragment.app.FragmentManager

class TabFragmentAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    @JvmField val items: List<TabItem>,
    @JvmField val hostView: HostView,
    @JvmField val config: AdSettings,
    @JvmField val cacheEnabled: Boolean,
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val tabItem = items[position]
        val tabContext = TabContext(hostView.context, tabItem.code, config, cacheEnabled)
        val popupHost = PopupHost(tabContext)
        val request = CleanerViewModel(popupHost).resolve()
        // The cast throws ClassCastException if resolve returns anything other than a TabRequest.
        val message = (request as TabRequest).message
        // A non-empty message returns early, so this tab registers no launcher and gets no
        // HostFragment.
        if (!message.isNullOrEmpty()) {
            return RouteNavigator.resolveService(RouteRequest(path = message))
        }

        val fragBuilder: FragBuilder
        val ctx = request.context
        val regKey = request.store

        // Enabled requests get a CleanupHeaderBinding, and the others get a SelectFragment. A
        // store key selects AdActivityLauncher built with its key, and no key selects TabLauncher.
        if (request.enabled) {
            fragBuilder = if (regKey != null) {
                val svc = AdActivityLauncher(request.title, ServiceRegistry.appContext(ctx), regKey.key())
                val binding = CleanupHeaderBinding()
                // Each call to createFragment registers a new launcher under its class, including
                // when a page is recreated.
                ServiceRegistry.register(svc, AdActivityLauncher::class.java)
                StoreHeaderBinder(svc, binding)
            } else {
                val svc = TabLauncher(request.title, ServiceRegistry.appContext(ctx))
                val binding = CleanupHeaderBinding()
                ServiceRegistry.register(svc, TabLauncher::class.java)
                TabLauncherBinder(svc, binding)
            }
        } else {
            fragBuilder = if (regKey != null) {
                val svc = AdActivityLauncher(request.title, ServiceRegistry.appContext(ctx), regKey.key())
                val selection = SelectFragment()
                ServiceRegistry.register(svc, AdActivityLauncher::class.java)
                StoreBinder(svc, selection)
            } else {
                val svc = TabLauncher(request.title, ServiceRegistry.appContext(ctx))
                val selection = SelectFragment()
                ServiceRegistry.register(svc, TabLauncher::class.java)
                PlainBinder(svc, selection)
            }
        }

        // Only store-keyed requests wrap their binder in ClickDispatcher.
        val binder = if (regKey != null) ClickDispatcher(request.binder) else request.binder
        val fragment = HostFragment()
        fragBuilder.bindHost(fragment)
        // Without a store key a null binder leaves tabBinder unset.
        if (binder != null) {
            fragment.tabBinder = binder
        }
        return fragment
    }
}
