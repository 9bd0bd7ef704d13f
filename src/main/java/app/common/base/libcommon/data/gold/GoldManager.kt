package app.common.base.libcommon.data.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.meter.gauge.Gauge

/**
 * The player's gold: the award dialogs add what they give to it, times the multiple that they show (the reward
 * meter's level).
 */
class GoldManager private constructor() {

    @Volatile
    private var gold = 0f

    fun getMultiple(): Int = Gauge.getInstance().getLevel()

    private val goldLive = MutableLiveData<Float>()

    fun addGold(value: Float) {
        gold += value
        goldLive.postValue(gold)
    }

    fun getGold(): Float = gold

    /** [getGold] under the scratch card's name. */
    fun coinAmount(): Float = getGold()

    /** The balance as it changes (set on each [addGold]). */
    fun goldData(): LiveData<Float> = goldLive

    companion object {
        private val manager by lazy { GoldManager() }

        fun getInstance(): GoldManager = manager
    }
}
