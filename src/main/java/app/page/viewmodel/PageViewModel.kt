package app.page.viewmodel

import app.common.base.GoldViewModel
import app.cache.entry.JsonCacheReader
import app.meter.gauge.Gauge
import reward.config.RewardTables
import app.page.state.PageState
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.random.Random
import o0oo0ooO.oO0OOOO0.oooO00oo
import sdk.data.store.holder.StorageHolder
import sdk.log.util.Log2

class PageViewModel : GoldViewModel() {

    val stateLazy = lazy { RewardTables() }
    lateinit var pageState: PageState
    var pageCount = 50;
    val lines = ArrayList<String>()
    var pageIndex = 0

    val enabledData = oooO00oo<Boolean>()

    val messageData = oooO00oo<String>()

    val linesData = oooO00oo<ArrayList<String>>()

    val awardData = oooO00oo<GameAwardType>()

    val loadingData = oooO00oo<Boolean>()

    val goldData2 = oooO00oo<Float>()

    val silverData = oooO00oo<Float>()

    val bronzeData = oooO00oo<Float>()

    fun getState(): RewardTables {
        return stateLazy.value
    }

    fun getLogger(): Log2.Printer {
        return Log2.tag(PageViewModel::class.java.simpleName)
    }

    companion object {
        init {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 27)
        }
    }

    fun addReward(type: GameAwardType) {
        val config = Gauge.ensureConfig()
        val fillStep = config.computeStep()
        when (type.ordinal) {
            0 -> goldData2.oOOOo0oO(fillStep)
            1 -> silverData.oOOOo0oO(fillStep)
            2 -> bronzeData.oOOOo0oO(fillStep)
        }
    }

    init {
        getState()
        val key = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 182)
            val observable = StorageHolder.getInstance()
                .observe(key)
                .ooOOoo0O(JsonCacheReader<PageState>(key, PageState::class.java))
            val d = observable
                .oooo0oOO(OO0OO00.o0o000O0.o0o000O0.oooOoO0O.oOOOo.o0ooOO00_3)
                .O00OOO(AndroidSchedulers.mainThread())
                .o0OOoO0(
                    app.page.viewmodel.StateConsumer(this),
                    app.page.viewmodel.ErrorStateConsumer(this)
                )

            addDisposable(d)
        val nums = (0..9)
        for (key in 0..25) {
            var r1 = nums.random(Random)
            val r2 = nums.random(Random)
            val r3 = nums.random(Random)
            val r4 = nums.random(Random)
            val r5 = nums.random(Random)
            val r6 = nums.random(Random)
            if (r1 == 0 || r1 == 1 || r1 == 2 || r1 == 4) {
                r1 = 3
            }
            val unitStr = getState().primaryRewards.value.pick()
            lines.add("${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 46)}${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 147)}$r1$r2${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 210)}$r3$r4$r5$r6${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 130)}$unitStr")
            linesData.oOOOo0oO(lines)
        }
    }


}
