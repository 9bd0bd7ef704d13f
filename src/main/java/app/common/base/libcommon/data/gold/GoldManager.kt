package app.common.base.libcommon.data.gold

import app.meter.gauge.Gauge

/**
 * The player's gold: the award dialogs add what they give to it, times the multiple that they show (the reward
 * meter's level).
 */
class GoldManager private constructor() {

    @Volatile
    private var gold = 0f

    fun getMultiple(): Int = Gauge.getInstance().getLevel()

    fun addGold(value: Float) {
        gold += value
    }

    companion object {
        private val manager by lazy { GoldManager() }

        fun getInstance(): GoldManager = manager
    }
}
