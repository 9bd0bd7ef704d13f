/*
 * Wires a ViewPager and its TabLayout together when run, and logs an event for the item at each
 * position TabSelectListener receives. Page changes go to a TabPageChangeListener holding the tab
 * layout, and tab selections go to a ViewPagerTabListener holding the pager.
 */
package app.ad.ui

import io.reactivex.rxjava3.functions.Consumer
import app.codec.ByteStrings
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher

class TabSetupTask(private val host: NewsFeedTabFragment) : Runnable {
    override fun run() {
        // The same adapter instance is set on the pager and given to TabSelectListener, so logged
        // positions index the pager's own items.
        val adapter = host.createAdapter()

        host.binding().viewPager.adapter = adapter

        val tabLayout = host.binding().tabLayout

        val pageChangeCallback = TabPageChangeListener(
            tabLayout,
            TabSelectListener(adapter)
        )

        host.binding().viewPager.registerOnPageChangeCallback(pageChangeCallback)

        val tabListener = ViewPagerTabListener(host.binding().viewPager)

        tabLayout.addOnTabSelectedListener(tabListener)

    }


    class TabSelectListener(
        private val subscriptionRef: TabFragmentAdapter?,
    ) : Consumer<Int> {

        override fun accept(newPosition: Int) {

            // A null adapter skips the dispatch; newPosition is a non-null Int, so the outer let
            // always runs.
            newPosition?.let { index ->

                subscriptionRef?.let { tabAdapter: TabFragmentAdapter ->

                    val tabItem = tabAdapter.fragmentItems[index]

                    // The event name and both context keys are decoded from byte arrays at run
                    // time.
                    val eventName = Base64Decoder.decode(byteArrayOf(), 128)

                    val contexts =
                        mapOf(
                            ByteStrings.decode(byteArrayOf(), 51) to tabItem.code,
                            ByteStrings.decode(byteArrayOf(), 118) to tabItem.name
                        )

                    EventDispatcher.dispatch(
                        eventName,
                        contexts
                    )
                }
            }


        }
    }
}
