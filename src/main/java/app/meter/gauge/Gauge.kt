/*
 * Keeps one shared meter whose value lives in an observable holder and whose limits and reward
 * ranges come from a PrecisionPresenter config built on first use. Readers call ensureConfig
 * first, so the config exists before any of its fields are read. computeStep draws a random step
 * from the reward range for the current tier and clamps it to the gap left below secondaryValue.
 * addProgress adds a step, caps the total at secondaryValue, copies it into config.currentValue
 * and saves a JSON record through the storage service on the IO scheduler.
 */
package app.meter.gauge

import app.common.anim.formatFloat
import app.base.lib.core.store.client.holder.StorageHolder
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.schedulers.Schedulers
import ByteStrings.holder.Cache2
import app.codec.StringDecoder

class Gauge private constructor() {

    companion object {
        /**
         * Built once, under a lock, so every caller shares one meter and one config.
         */
        val instance: Gauge by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Gauge() }

        /** The meter, as callers name it ([instance]). */
        @JvmName("requireInstance")
        fun getInstance(): Gauge = instance

        /** The meter with its config loaded, as the gold widgets call it. */
        fun ensureConfig(): Gauge = instance.also { it.ensureConfig() }

        /** The meter ([instance]). */
        fun get(): Gauge = instance

        /** [count] steps of the meter at once. */
        @JvmStatic
        fun computeStep(controller: Gauge, boosted: Boolean, count: Int): Float = computeStep(controller, boosted) * count

        @JvmStatic
        fun computeStep(controller: Gauge, boosted: Boolean = false): Float {
            controller.ensureConfig()
            val cfg = controller.config
            // Without a resolved state there is nothing to draw from, so the step is 0.
            val info = cfg.resolveState() ?: return 0f

            val level = cfg.resolveState()?.rollReward(cfg.currentValue) ?: 1


            var step = if (info.getRewardRanges().isNotEmpty()) {
                // The tier is capped at the last range index: with 3 ranges and a tier of 5, index
                // 2 is used.
                var tier = info.computeTier(cfg.currentValue)
                if (tier > info.getRewardRanges().size - 1) {
                    tier = info.getRewardRanges().size - 1
                }
                // When boosted, the random draw is multiplied by the rolled level before it is
                // divided by scaleFactor.
                if (boosted) {
                    (info.getRewardRanges()[tier].random() * level).toFloat() / cfg.scaleFactor
                } else {
                    info.getRewardRanges()[tier].random().toFloat() / cfg.scaleFactor
                }
            } else {
                // With no ranges, an error is reported and the step falls back to 1 / scaleFactor.
                cfg.getLogger().reportError(PrecisionPresenter::class.java.simpleName + StringDecoder.decode(byteArrayOf(), 251))
                1f / cfg.scaleFactor
            }

            // The step never goes past the remaining gap to the secondary value
            val gap = cfg.secondaryValue - cfg.currentValue
            // With secondaryValue 90, currentValue 89.5 and step 0.8, the gap is 0.5, so the step
            // becomes 0.5. A gap of 0 or less gives 0.
            step = when {
                gap - step > 0f -> step
                gap > 0f        -> gap
                else             -> 0f
            }
            cfg.getLogger().log(StringDecoder.decode(byteArrayOf(), 249) + step)
            return step
        }
    }

    lateinit var config: PrecisionPresenter

    /**
     * Creating the holder runs ensureConfig first, so config is set before the holder can be read.
     */
    val valueLiveData: Cache2<Float> by lazy {
        ensureConfig()
        Cache2<Float>()
    }

    /** [getCurrentValue], as the wheel's red-packet rows read it. */
    fun readValue(): Float = getCurrentValue()

    fun getCurrentValue(): Float {
        ensureConfig()
        return valueLiveData.value ?: 0f
    }

    fun addProgress(value: Float) {
        // If the holder has no value yet, the call returns without changing or saving anything.
        var newValue = (valueLiveData.value ?: return) + value
        // With secondaryValue 90, a value of 89 plus 3 gives 92, which is stored as 90.
        if (newValue > config.secondaryValue) {
            newValue = config.secondaryValue
        }
        valueLiveData.value = newValue
        if (newValue >= config.secondaryValue) {
            newValue = config.secondaryValue
        }
        config.currentValue = newValue
        val formattedValue = formatFloat(newValue, config.decimal.unit)
        val json = config.gson.toJson(
            PrecisionRecord(
                config.previousValue.toString(),
                config.secondaryValue.toString(),
                formattedValue,
                config.decimal.unit
            )
        )
        // Success goes to PendingRewardConsumer with the same json, and failure goes to
        // ErrorLogger. If disposables is null, Kotlin skips evaluating the argument, so no save is
        // started.
        config.disposables?.add(
            StorageHolder.getService()
                .save(StringDecoder.decode(byteArrayOf(), 250), json)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    PendingRewardConsumer<Any>(config, json),
                    ErrorLogger<Any>(config)
                )
        )
    }

    fun getLevel(): Int {
        ensureConfig()
        // Defaults to 1 when no state resolves, matching the multiplier computeStep uses.
        return config.resolveState()?.rollReward(config.currentValue) ?: 1
    }

    fun formatValue(value: Float): String {
        ensureConfig()
        return formatFloat(value, config.decimal.unit)
    }

    /** The vest award dialog's names for the meter (`CashManager`): the reward multiple, the cash and its format. */
    fun multiple(): Int = getLevel()

    fun cash(): Float = getCurrentValue()

    fun format(value: Float): String = formatValue(value)

    /**
     * Once config exists, this does nothing; it never rebuilds the config.
     */
    fun refresh() = ensureConfig()

    fun addCash(value: Float) = addProgress(value)

    /** The next fill step of this meter ([computeStep] of the companion), as the scratch card's model calls it. */
    fun computeStep(): Float = computeStep(this)

    /** The gold balance, as the game pages observe it. */
    val balance: Cache2<Float> get() = valueLiveData

    fun ensureConfig() {
        // Only the first call builds the config: three-decimal format, default 8.88, previous 100
        // and limit 90. The listener is registered only after config is assigned.
        if (!::config.isInitialized) {
            val cfg = PrecisionPresenter()
            cfg.defaultValue = 8.88f
            cfg.decimal = Decimal.THREE_DECIMAL
            cfg.applyDecimal(Decimal.THREE_DECIMAL)
            cfg.previousValue = 100f
            cfg.secondaryValue = 90f
            cfg.sourceState = RewardCalculator()
            cfg.loadValue { Gauge() }
            config = cfg
            cfg.addListener(RateChangeHandler(this))
        }
    }
}
