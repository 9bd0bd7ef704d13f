/*
 * Loads a stored precision record and turns it into numeric meter settings plus a scale factor.
 * loadValue reads a keyed entry from storage, parses it on the way, and writes the fields on the
 * main thread. It then puts the loaded value into valueSubject, which feeds listeners registered
 * through addListener, and finally calls the caller's action. A nonzero currentValue
 * short-circuits later loads, so the first successful read fixes the value for this instance.
 * resolveState separately picks between sourceState and null based on the current dialog model.
 */
package app.meter.gauge

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.anim.fly.PlayerErrorDialog
import app.core.base.delegate.AppComponentHolder
import app.base.lib.core.store.client.holder.StorageHolder
import app.crash.Log2
import app.cache.entry.JsonCacheReader
import app.codec.base64.Base64Decoder
import com.mc.cpyr.lib_common.game.bank.Decimal
import ByteStrings.holder.Cache2
import app.codec.ByteStrings

class PrecisionPresenter {

    /**
     * When this is null, loadValue neither subscribes nor calls its action, unless currentValue is
     * already nonzero.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()
    private val valueSubject = Cache2<Float>()
    val gson = AppComponentHolder.baseAppComponent.gson()
    private var cachedState: NetworkTestViewModel? = null
    var sourceState: NetworkTestViewModel? = null
    var scaleFactor = 0f
    var currentValue = 0f
    var defaultValue = 0f

    /**
     * previousValue and secondaryValue start at 100. They keep their old value when the record
     * field is null or fails to parse.
     */
    var previousValue = 100f
    var secondaryValue = 100f
    var decimal = Decimal.THREE_DECIMAL

    fun getLogger() = Log2.tag(Base64Decoder.decode(byteArrayOf(), 30))

    /**
     * Ordinals above 5 match no branch and return whatever cachedState held from the last call.
     */
    fun resolveState(): NetworkTestViewModel? {
        val model = PlayerErrorDialog.currentModel
        // States 0 to 4 reuse the source state, state 5 clears it.
        when (model.ordinal) {
            0, 1, 2, 3, 4 -> cachedState = sourceState
            5 -> cachedState = null
        }
        return cachedState
    }

    fun loadValue(action: (Float) -> Unit) {
        // Zero doubles as "not loaded". A stored value of 0, or a fallback to a defaultValue of 0,
        // makes every call read storage again.
        if (currentValue != 0f) {
            action(currentValue)
            return
        }

        disposables?.let {
            val key = Base64Decoder.decode(byteArrayOf(), 87)
            // The map step converts the raw read into a PrecisionRecord before observeOn. Field
            // writes and action calls therefore run on the Android main thread.
            val subscription = StorageHolder.getInstance().read(key)
                .map { JsonCacheReader<PrecisionRecord>(key, PrecisionRecord::class.java).apply(it) as PrecisionRecord }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (data != null) {
                        try {
                            // toFloat throws NumberFormatException for non-numeric text such as
                            // "abc". A null minValue falls back to defaultValue without an
                            // exception.
                            currentValue = data.minValue?.toFloat() ?: defaultValue
                        } catch (e: Exception) {
                            getLogger().d(Base64Decoder.decode(byteArrayOf(), 142) + e.message)
                            currentValue = defaultValue
                        }

                        // Only the first four Decimal constants are matched against the record's
                        // unit. A null or unmatched unit selects THREE_DECIMAL.
                        val decimal = Decimal.values().take(4)
                            .firstOrNull { it.unit == data.unit } ?: Decimal.THREE_DECIMAL
                        applyDecimal(decimal)

                        try {
                            previousValue = data.label?.toFloat() ?: previousValue
                        } catch (e: Exception) {
                            getLogger().d(ByteStrings.decode(byteArrayOf(), 251) + e.message)
                        }

                        try {
                            secondaryValue = data.maxValue?.toFloat() ?: secondaryValue
                        } catch (e: Exception) {
                            getLogger().d(ByteStrings.decode(byteArrayOf(), 221) + e.message)
                        }

                        // The value is published to listeners before the caller's action runs.
                        valueSubject.put(currentValue)
                        getLogger().d(Base64Decoder.decode(byteArrayOf(), 208) + currentValue)
                        action(currentValue)
                    } else {
                        currentValue = defaultValue
                        action(currentValue)
                    }
                }, { error ->
                    getLogger().e(ByteStrings.decode(byteArrayOf(), 35) + error.message)
                    // On a read or parse error the action still runs, once, with defaultValue.
                    currentValue = defaultValue
                    action(currentValue)
                })
            // Keeping the subscription here lets disposing the composite cancel a pending read.
            it.add(subscription)
        }
    }

    /** Hands [listener] each value the meter loads. */
    fun addListener(listener: (Float) -> Unit) {
        valueSubject.observe(listener)
    }

    /**
     * Maps the Decimal ordinal to a multiplier: ordinal 2 gives 100 and ordinal 3 gives 1000. Any
     * ordinal above 3 throws.
     */
    fun applyDecimal(decimal: Decimal) {
        scaleFactor = when (decimal.ordinal) {
            0 -> 0f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            Base64Decoder.decode(byteArrayOf(), 186)
        }
    }
}
