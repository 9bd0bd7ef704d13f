/*
 * Receives the loaded tab list, logs its size and rebuilds the fragment's TabLayout with one text
 * tab per enabled item. The enabled items are stored on the fragment as feedItems and in
 * pendingFeed, then a TabSetupTask is submitted on the fragment's coroutine scope. The progress
 * indicator is hidden last.
 */
package app.ad.ui

import io.reactivex.rxjava3.functions.Consumer
import app.ad.ui.databinding.FragmentNewsFeedTabBinding
import app.events.EventLogs
import app.util.CoroutineUtils
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.tz.gg.kits.textscale.TextScaleTextView

class TabsLoadedConsumer(private val presenter: NewsFeedTabFragment) : Consumer<Any> {

    override fun accept(list: Any) {
        // The input arrives untyped, so a value that is not a list throws ClassCastException here.
        var list = list as List<*>

        val logger = EventLogs.createPrimary()
        // The log prefix is stored XOR-chained; undo the chain from the last byte down.
        val encoded = byteArrayOf()
        var index = 19
        while (index >= 1) {
            val b = encoded[index]
            val previous = index - 1
            encoded[index] = (b.toInt() xor encoded[previous].toInt()).toByte()
            index = previous
        }
        encoded[0] = (106 xor encoded[0].toInt()).toByte()
        logger.log("${String(encoded, Charsets.UTF_8)} ${list.size}")

        val binding = presenter.binding as FragmentNewsFeedTabBinding
        val tabLayout = binding.tabLayout
        // Existing tabs are cleared first, so a repeated load replaces the tabs instead of adding
        // to them.
        tabLayout.removeAllTabs()
        val sinput = ArrayList<TabItem>()
        // Disabled items are dropped; if none are enabled, the layout stays empty and an empty
        // list is published.
        for (input in list) {
            val item = input as TabItem
            if (item.isEnabled()) {
                sinput.add(item)
            }
        }

        for (item in sinput) {
            val newTab = tabLayout.newTab()
            val context = presenter.requireContext()
            val customView = TextScaleTextView(context)
            val settings = customView.textScaler
            settings.baseTextSize = 18f
            settings.scaleUnit = TypedValue.COMPLEX_UNIT_DIP
            // Sets the size once at creation as scale times the 18 dip base, so a scale of 1.2
            // gives 21.6 dip.
            settings.textView.setTextSize(settings.scaleUnit, settings.scale * settings.baseTextSize)

            customView.text = item.name
            customView.setTextColor(ContextCompat.getColorStateList(context, ColorRes.lsc__news_title_color))
            newTab.setCustomView(customView)
            // Only the first added tab is selected, because tabCount is zero just for that one.
            tabLayout.addTab(newTab, tabLayout.tabCount == 0)
        }

        presenter.feedItems = sinput

        // getAndSet replaces any earlier list, and the new list is stored before TabSetupTask is
        // submitted.
        presenter.pendingFeed.getAndSet(sinput)
        val callable = TabSetupTask(presenter)
        CoroutineUtils.scopeOf(presenter).submit(callable)
        presenter.hideProgress(false, null)
    }
}
