/*
 * Holds the scratch page's data for its UI as LiveData. On construction it subscribes to the
 * PageState stored under a fixed key, reading on the IO scheduler and delivering on the main
 * thread to StateConsumer, or to ErrorStateConsumer on error. It also fills 26 random marquee
 * lines. addReward publishes the gauge config's computed step to one of three amount LiveData. The
 * alias properties read and write the same fields, so pageCount and remainingTimes always agree.
 */
package app.page.viewmodel

import app.common.base.GoldViewModel
import app.cache.entry.JsonCacheReader
import app.meter.gauge.Gauge
import reward.config.RewardTables
import app.page.state.PageState
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.random.Random
import androidx.lifecycle.MutableLiveData
import sdk.data.store.holder.StorageHolder
import app.crash.Log2

class PageViewModel : GoldViewModel() {

    /**
     * Built on the first getState call; init calls it first, so the tables exist before the
     * marquee loop reads primaryRewards.
     */
    val stateLazy = lazy { RewardTables() }
    /**
     * Assigned only by the two stream consumers; reading it or scratchRecord before the stream
     * emits or fails throws UninitializedPropertyAccessException.
     */
    lateinit var pageState: PageState
    /**
     * Starts at 50, matching PageState's default, until a stored state replaces it.
     */
    var pageCount = 50;
    val lines = ArrayList<String>()
    var pageIndex = 0

    val enabledData = MutableLiveData<Boolean>()

    val messageData = MutableLiveData<String>()

    val linesData = MutableLiveData<ArrayList<String>>()

    val awardData = MutableLiveData<GameAwardType>()

    val loadingData = MutableLiveData<Boolean>()

    val goldData2 = MutableLiveData<Float>()

    val silverData = MutableLiveData<Float>()

    val bronzeData = MutableLiveData<Float>()

    // The card page's names for the members above (its page reads them so).
    val marqueeMessages get() = linesData
    val scratching get() = loadingData
    val awardDialog get() = awardData
    val goldAward get() = goldData2
    val awardAmount get() = silverData
    val giftAmount get() = bronzeData
    var remainingTimes: Int
        get() = pageCount
        set(value) { pageCount = value }
    val remainingText get() = messageData
    val scratchRecord get() = pageState
    var scratchCount: Int
        get() = pageIndex
        set(value) { pageIndex = value }
    fun applyAward(type: GameAwardType) = addReward(type)

    /** The card page's one-off messages (no cards left). */
    val toastEvent = MutableLiveData<com.mc.cpyr.lib_common.base.MessageEvent>()

    fun getState(): RewardTables {
        return stateLazy.value
    }

    fun getLogger(): Log2.Printer {
        return Log2.tag(PageViewModel::class.java.simpleName)
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized; the call's result is
         * discarded.
         */
        init {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 27)
        }
    }

    fun addReward(type: GameAwardType) {
        val config = Gauge.ensureConfig()
        val fillStep = config.computeStep()
        // Ordinals 0, 1 and 2 go to goldData2, silverData and bronzeData; any other ordinal
        // changes nothing. For example, ordinal 1 with a step of 0.5 posts 0.5 to silverData.
        when (type.ordinal) {
            0 -> goldData2.setValue(fillStep)
            1 -> silverData.setValue(fillStep)
            2 -> bronzeData.setValue(fillStep)
        }
    }

    init {
        getState()
        val key = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 182)
            val observable = StorageHolder.getInstance()
                .observe(key)
                .map { JsonCacheReader<PageState>(key, PageState::class.java).apply(it) as PageState }
            val d = observable
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    app.page.viewmodel.StateConsumer(this),
                    app.page.viewmodel.ErrorStateConsumer(this)
                )

            addDisposable(d)
        val nums = (0..9)
        // Builds 26 lines, since 0..25 is inclusive. Each line joins fixed text with a two-digit
        // and a four-digit group of random digits and a reward picked from primaryRewards.
        for (key in 0..25) {
            var r1 = nums.random(Random)
            val r2 = nums.random(Random)
            val r3 = nums.random(Random)
            val r4 = nums.random(Random)
            val r5 = nums.random(Random)
            val r6 = nums.random(Random)
            // A leading 0, 1, 2 or 4 becomes 3, so the first digit is only 3, 5, 6, 7, 8 or 9; a
            // draw of 1 gives, for example, "3".
            if (r1 == 0 || r1 == 1 || r1 == 2 || r1 == 4) {
                r1 = 3
            }
            val unitStr = getState().primaryRewards.value.pick()
            lines.add("${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 46)}${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 147)}$r1$r2${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 210)}$r3$r4$r5$r6${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 130)}$unitStr")
            // Posts the same list object after every addition, so observers see it grow; setValue
            // must run on the main thread.
            linesData.setValue(lines)
        }
    }


}
