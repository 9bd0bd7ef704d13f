/*
 * Opens an award dialog on the asking page and reports its progress back through callback.
 * showAward builds a DialogActionHelper from the activity it is given and keeps it in host until
 * prepare clears it. awardType picks the dialog: HINT shows PhraseWrongTipsDialog with an empty
 * Bundle, GOLD shows the fragment made from progress, and any other type shows nothing. Each
 * dialog is handed to host.runIfNetworkAvailable with a block that calls callback.onProgress,
 * which by default goes on to finish.
 */
package app.cache.lazy

import ad.reward.dialog.AwardDialogFragment
import ad.reward.dialog.DialogActionHelper
import ad.reward.dialog.PhraseWrongTipsDialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.config.cache2.WeightedPool
import app.reward.award.AwardBase
import app.reward.award.AwardListener
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference

class AwardDialogController : AwardBase() {

    /**
     * Built by showAward from the first activity it gets, then reused by later calls until prepare
     * sets it back to null.
     */
    var host: DialogActionHelper? = null
    var callback: AwardCallback? = null
    /**
     * Defaults to GOLD; only HINT and GOLD lead to a dialog in showAward.
     */
    var awardType: GameAwardType = GameAwardType.GOLD

    /** Who hears of each award: the [callback]. */
    val awardListener: AwardListener? get() = callback

    /** Drops the dialog helper of an earlier page, so the next award opens on the page that asks. */
    fun prepare() {
        host = null
    }

    /**
     * Same call as showAward, with the same argument order.
     */
    fun show(progress: Float, activity: FragmentActivity) = showAward(progress, activity)

    /**
     * 按权重随机选取一个数值区间。
     */
    fun createWeightedPicker(): WeightedPool.Entry<IntRange> {
        // Weights 80, 20 and 25 add up to 125; if pickEntry draws in proportion to weight, 20..50
        // is chosen 80 times in 125. The first two ranges overlap on 30..50.
        val pool = WeightedPool<IntRange>()
        pool.add(WeightedPool.Entry(20..50), 80)
        pool.add(WeightedPool.Entry(30..70), 20)
        pool.add(WeightedPool.Entry(150..200), 25)
        // Returns the chosen entry, not a number from its range.
        return pool.pickEntry()
    }

    /**
     * 展示奖励/提示弹窗，并通过回调发送进度。
     */
    fun showAward(progress: Float, activity: FragmentActivity) {
        WeakReference(activity).get()?.let { safeActivity ->
            if (host == null) {
                host = DialogActionHelper(safeActivity)
            }
            when (awardType) {
                GameAwardType.HINT -> {
                    host?.runIfNetworkAvailable(
                        PhraseWrongTipsDialog().apply { arguments = Bundle() },
                        safeActivity.supportFragmentManager,
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 74)
                    ) {
                        // A null callback drops the progress without error.
                        callback?.onProgress(progress)
                    }
                }
                GameAwardType.GOLD -> {
                    host?.runIfNetworkAvailable(
                        AwardDialogFragment.factory.create(progress),
                        safeActivity.supportFragmentManager,
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 50)
                    ) {
                        callback?.onProgress(progress)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 对外暴露的进度回调。
     */
    interface AwardCallback : AwardListener {
        /**
         * Implementers need only write finish; overriding onProgress skips it.
         */
        fun onProgress(progress: Float) = finish(progress)

        /** The dialog is done with [progress] (its amount). */
        fun finish(progress: Float)
    }
}
