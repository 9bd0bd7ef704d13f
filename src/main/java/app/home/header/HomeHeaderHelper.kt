/*
 * Assembles the home header UI: two-entry Subscription lists whose entries run caller callbacks, a
 * TabItemView filled from such a list, fixed integer type lists, and a NormalDialogFragment whose
 * message shows a coloured item count. The class has no fields, so each call builds fresh objects
 * and calls need no order.
 */
package app.home.header

import app.cache.model.MediaFormat
import app.cleanup.sort.TabItemView
import app.tx.model.Subscription
import app.core.base.delegate.AppComponentHolder
import app.lib.text.codec.strings.StringCodec
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import com.vellafen.module.widget.dialog.NormalDialogFragment
import app.codec.StringDecoder

class HomeHeaderHelper {

    /**
     * Returns a new list on each call with two entries, each running its own callback; the first
     * is built with true and the second with false.
     */
    fun buildTabs(
        firstAction: () -> Unit,
        secondAction: () -> Unit
    ): MutableList<Subscription> {
        return arrayListOf<Subscription>().apply {
            add(
                Subscription(
                    StringDecoder.decode(byteArrayOf(), 140), true,
                    firstAction
                )
            )
            add(
                Subscription(
                    StringDecoder.decode(byteArrayOf(), 250), false,
                    secondAction
                )
            )
        }
    }

    /**
     * The view is built on the application context from AppComponentHolder rather than on an
     * activity, and id becomes the TabData title.
     */
    fun createHeaderPager(
        id: String,
        tabs: MutableList<Subscription>
    ): TabItemView {
        return TabItemView(AppComponentHolder.baseAppComponent.application())
            .apply {
                setupWithTabLayout(
                    TabItemView.TabData(
                        title = id,
                        items = tabs
                    )
                )
            }
    }

    /**
     * Same shape as buildTabs; only the decode indices for the two labels differ.
     */
    fun buildSecondaryTabs(
        firstAction: () -> Unit,
        secondAction: () -> Unit
    ): MutableList<Subscription> {
        return arrayListOf<Subscription>().apply {
            add(
                Subscription(
                    StringDecoder.decode(byteArrayOf(), 67), true,
                    firstAction
                )
            )
            add(
                Subscription(
                    StringDecoder.decode(byteArrayOf(), 107), false,
                    secondAction
                )
            )
        }
    }


    /**
     * Each call returns a new mutable list, so a caller may change it without affecting later
     * calls.
     */
    fun defaultTypes(): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            add(1)
            add(2)
        }
    }

    fun highlightTypes(): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            add(4)
            add(8)
        }
    }

    fun showHeaderDialog(
        activity: FragmentActivity,
        cleanData: List<MediaFormat>,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        cleanUnit: String
    ) {
        val value = SpannableStringBuilder()
        value.append(StringDecoder.decode(byteArrayOf(), 114))

        // Count followed by the unit, in its own colour
        val countText = cleanData.size.toString() + cleanUnit
        val countColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 25))
        val countPart = SpannableStringBuilder()
        countPart.append(countText)
        // Appending a Spanned to value carries its spans along, so the colour set here survives
        // the append. With three items and a unit "x", countText is "3x" and the span covers 0 to
        // 2.
        countPart.setSpan(ForegroundColorSpan(countColor), 0, countPart.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        value.append(countPart)

        val tailText = StringDecoder.decode(byteArrayOf(), 183)
        val tailColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 199))
        val tailPart = SpannableStringBuilder()
        tailPart.append(tailText)
        tailPart.setSpan(ForegroundColorSpan(tailColor), 0, tailPart.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        value.append(tailPart)

        // The two actions go into DialogBean after the two button labels, and the dialog is shown
        // on the activity's supportFragmentManager under a decoded tag.
        NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                StringDecoder.decode(byteArrayOf(), 250),
                value,
                StringCodec.decode(byteArrayOf(), 191),
                StringCodec.decode(byteArrayOf(), 162),
                firstAction,
                secondAction
            )
        ).show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 194))
    }
}
