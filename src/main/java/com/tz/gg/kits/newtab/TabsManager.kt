/*
 * Keeps a tab host's pager and tab layout in step with its list of tabs, and updates tab badges
 * from local broadcasts. As a lifecycle observer, it registers its badge receiver on create and
 * unregisters it on destroy, so broadcasts reach it only while that lifecycle is between those
 * events. updateTabs creates missing fragments for available tabs and hands the usable ones to one
 * lazily built adapter. It then gives each tab layout entry a text and a badge view. The badge
 * receiver, the selection listener and selectTab all resolve tabs by index or id against that same
 * adapter's list, which updateTabs fills.
 */
package com.tz.gg.kits.newtab

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import support.text.EncodedStrings
import app.ui.base2.BaseActivity
import app.logging2.Logger
import app.newtab.tabs.TabHelper
import app.newtab.tabs.TabsHost
import app.newtab.tabs.pager.TabsPagerAdapter
import app.ui.tab.badge.BadgeConfig
import app.ui.tab.badge.BadgeView
import app.codec.append.StringAppender
import support.text.StringCipher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.google.android.material.tabs.TabLayout

class TabsManager(val activity: BaseActivity, val tabsHolder: TabsHost) : LifecycleObserver {
    @kotlin.Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.logInfo(StringCipher.decode(byteArrayOf(), 163), EncodedStrings.decode(byteArrayOf(), 248))
        val filter = IntentFilter()
        filter.addAction(StringCipher.decode(byteArrayOf(), 240))
        LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, filter)
    }

    @kotlin.Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.logInfo(StringCipher.decode(byteArrayOf(), 200), EncodedStrings.decode(byteArrayOf(), 184))
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }
    
    companion object {
        init {
            EncodedStrings.decode(byteArrayOf(), 157)
        }
    }

    /**
     * The adapter is built once, on first use, from the activity's fragment manager. The pager and
     * every index or id lookup then share this one instance and its tab list.
     */
    private val adapterLazy = lazy {
        TabsPagerAdapter(activity.supportFragmentManager)
    }
    fun getAdapter2(): TabsPagerAdapter {
        return adapterLazy.value
    }

    fun updateTabs() {
        Logger.logInfo(StringCipher.decode(byteArrayOf(), 62), StringCipher.decode(byteArrayOf(), 131))

        val tabs = tabsHolder.tabs
        // With a null or empty list, nothing is attached or updated, so the pager and tab layout
        // keep whatever they showed before.
        if (tabs == null || tabs.isEmpty()) {
            Logger.logError(StringCipher.decode(byteArrayOf(), 77), StringCipher.decode(byteArrayOf(), 45))
            return
        }
        Logger.logInfo(StringCipher.decode(byteArrayOf(), 178), StringCipher.decode(byteArrayOf(), 98))

        for (item in tabs) {
            if (!item.isAvailable()) {
                Logger.logInfo(EncodedStrings.decode(byteArrayOf(), 230), StringCipher.decode(byteArrayOf(), 152) + item.name + EncodedStrings.decode(byteArrayOf(), 214))
                continue
            }
            // A tab that already holds a fragment keeps it, so calling updateTabs again does not
            // rebuild existing fragments.
            if (item.fragment != null) {
                continue
            }
            // createFragment is tried first, and the code blocks on the first item of the factory
            // stream only when it returns null. Any throwable from either path is printed and
            // leaves the tab with a null fragment. That tab is then filtered out below instead of
            // aborting the whole update.
            val fragment: Fragment? = try{
                item.createFragment() ?: item.fragmentFactory?.blockingFirst()
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
            item.fragment = fragment
        }

        Logger.logInfo(StringCipher.decode(byteArrayOf(), 67), StringCipher.decode(byteArrayOf(), 17))
        // Only available tabs that now hold a fragment reach the adapter. For example, of four
        // tabs with one unavailable and one whose creation failed, two are passed on.
        val selectedTabs = tabs.filter { it.isAvailable() && it.fragment != null }.toMutableList()
        Logger.logInfo(EncodedStrings.decode(byteArrayOf(), 129), EncodedStrings.decode(byteArrayOf(), 110) + selectedTabs.size)

        // The shared adapter is attached only if the pager has none yet; later calls just push the
        // new list through update.
        if (tabsHolder.viewPager.adapter == null) {
            tabsHolder.viewPager.adapter = adapterLazy.value
        }
        adapterLazy.value.update(selectedTabs)

        Logger.logInfo(EncodedStrings.decode(byteArrayOf(), 192), EncodedStrings.decode(byteArrayOf(), 9) + tabsHolder.tabLayout.tabCount)
        // Position i in the tab layout is paired with the adapter's tab at i, so the layout must
        // not have more tabs than the adapter list. The badge view built here becomes the tab's
        // custom view, which the badge receiver later casts to BadgeView.
        for (i in 0 until tabsHolder.tabLayout.tabCount) {
            val tab = tabsHolder.tabLayout.getTabAt(i) ?: continue
            val item = getAdapter2().tabs[i]
            val tabBadge = BadgeConfig.lazyBadge.value
            val badge = tabBadge.lazyFactory.value.create(activity, tab, item) as View
            val tag = EncodedStrings.decode(byteArrayOf(), 215)
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 219, builder, i)
            Logger.logInfo(tag, builder.append(StringCipher.decode(byteArrayOf(), 8)).append(item.name).toString())
            tab.setText(item.name)
            tab.setCustomView(badge)
        }

        tabsHolder.refresh()

        Logger.logInfo(StringCipher.decode(byteArrayOf(), 244), StringCipher.decode(byteArrayOf(), 12))
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // The selected position and the adapter's tab at that position are passed to the host's
        // insertTab. Unselect and reselect do nothing.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            val index = tab.position
            tabsHolder.insertTab(index, getAdapter2().tabs[index])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored, and any action other than the single matched one falls
            // through with no effect.
            intent ?: return
            val action = intent.action
            Logger.logInfo(StringCipher.decode(byteArrayOf(), 106), EncodedStrings.decode(byteArrayOf(), 151) + action)
            when(action) {
                EncodedStrings.decode(byteArrayOf(), 59) -> {
                    // Missing extras default to -1 for the id and the count, and to false for the
                    // flag.
                    val id = intent.getIntExtra(StringCipher.decode(byteArrayOf(), 0), -1)
                    val isNumber = intent.getBooleanExtra(EncodedStrings.decode(byteArrayOf(), 235), false)
                    val num = intent.getIntExtra(EncodedStrings.decode(byteArrayOf(), 248), -1)
                    Logger.logInfo(StringCipher.decode(byteArrayOf(), 222), StringCipher.decode(byteArrayOf(), 133) + isNumber + StringCipher.decode(byteArrayOf(), 141) + num)
                    // A positive count sets a numeric badge on the tab matched by id. Otherwise,
                    // for example with a count of 0 or the default -1, the boolean flag goes to
                    // setBadge instead. If the id matches no tab, only a log line is written; a
                    // custom view that is not a BadgeView is left unchanged.
                    if (num > 0) {
                        val tab: TabLayout.Tab? = TabHelper.findTabById(tabsHolder.tabLayout, getAdapter2().tabs, id)
                        if (tab == null) {
                            Logger.logInfo(StringCipher.decode(byteArrayOf(), 156), EncodedStrings.decode(byteArrayOf(), 114) + id)
                            return
                        }
                        (tab.customView as? BadgeView)?.setBadge(num)
                        return
                    }

                    val tab: TabLayout.Tab? = TabHelper.findTabById(tabsHolder.tabLayout, getAdapter2().tabs, id)
                    if (tab == null) {
                        Logger.logInfo(StringCipher.decode(byteArrayOf(), 134), StringCipher.decode(byteArrayOf(), 132) + id)
                        return
                    }
                    (tab.customView as? BadgeView)?.setBadge(isNumber)
                }
            }
        }
    }

    /**
     * Selects the tab whose id matches in the adapter's list; an id with no match is ignored.
     */
    fun selectTab(id: Int) {
        val tab = TabHelper.findTabById(tabsHolder.tabLayout, getAdapter2().tabs, id) ?: return
        tab.select()
    }
}
