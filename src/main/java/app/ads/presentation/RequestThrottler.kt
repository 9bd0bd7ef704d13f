/*
 * Decides whether an ad request may proceed, using counters and a timestamp kept in persistent
 * storage through StorageHolder. RequestThrottler reads its thresholds from ThrottleSettings and
 * its state from CounterStore. dispatchByMode chooses between the count gate pauseBetweenRequests
 * and the time-window gate waitUntilWindowOpen according to settings.mode. Both gates read the
 * request count before incrementing it, and they persist updates only when isPreview is false, so
 * preview calls see the state without changing it. checkDailyLimit and awaitCooldown are separate
 * gates over a stored per-key record and the last event time, and recordHit bumps an integer
 * stored under the store's name.
 */
package app.ads.presentation

import app.analytics.report.AuthManager
import app.ads.core.config.clock.EventClock
import app.common.base.core.data.local.CounterRecord
import app.common.base.core.data.local.storage.StorageHolder
import app.common.base.core.log.output.events.ClickEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import java.util.Calendar

/**
 * Keeps no counters of its own; all state lives behind store, so instances that share one
 * CounterStore share their counts.
 */
class RequestThrottler(
    val settings: ThrottleSettings,
    val store: CounterStore,
    val logger: ClickEvent
) {
    /**
     * randomRange is read as (minimum count, spacing), key is parsed as a number of seconds by
     * waitUntilWindowOpen, and maxCount caps checkDailyLimit.
     */
    interface ThrottleSettings {
        val cooldownSeconds: Long
        val randomRange: Pair<Int, Int>
        val mode: String
        val maxCount: Int
        val key: String
    }

    /**
     * Each write returns the value it stored; in AbstractCounterStore that value is 0 when the
     * backing key name is empty.
     */
    interface CounterStore {
        val key: String
        suspend fun readTimestamp(): Long
        suspend fun readCount(): Int
        suspend fun readLimit(): Int
        suspend fun writeTimestamp(value: Long): Long
        suspend fun writeCount(value: Int): Int
        suspend fun writeLimit(value: Int): Int
    }

    /**
     * Count gate: rejects until minWait requests have been seen, then passes only requests whose
     * limit counter is a multiple of maxWait + 1. Example with randomRange (2, 3): requestCount 0
     * and 1 return false; after that the limit counter runs 0, 1, 2, 3, 4 and only 0 and 4 pass. A
     * maxWait of 0 passes everything past the minimum.
     */
    suspend fun pauseBetweenRequests(isPreview: Boolean): Boolean {
        val (minWait, maxWait) = settings.randomRange
        // This is the count before this call's increment, so the first call ever sees 0.
        val requestCount = store.readCount()

        if (!isPreview) {
            // Preview calls leave the count alone, so they can repeat without moving the gate.
            store.writeCount(requestCount + 1)
        }

        // Read here but incremented only after the minimum check, so the spacing sequence starts
        // at the first request that clears the minimum.
        val allowed = store.readLimit()
        val builder = StringBuilder()
        builder.append(minWait)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0Ooo(byteArrayOf(), 48, builder, maxWait)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0o00Oo(byteArrayOf(), 3, builder, requestCount)
        logger.debug(
            builder.append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 47))
                .append(allowed).append(']').toString()
        )

        // A rejection here leaves the limit counter untouched.
        if (requestCount < minWait) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (33 xor bs[0].toInt()).toByte()
            logger.warn(
                "${String(bs, Charsets.UTF_8)} $minWait:$requestCount"
            )
            return false
        }

        if (!isPreview) {
            store.writeLimit(allowed + 1)
        }

        // only every (maxWait + 1)-th request is let through
        if (maxWait > 0 && allowed % (maxWait + 1) != 0) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (80 xor bs[0].toInt()).toByte()
            logger.warn(
                "${String(bs, Charsets.UTF_8)} $maxWait:$allowed"
            )
            return false
        }

        return true
    }

    /**
     * Reads with default 0, so a missing entry becomes 1; preview calls record nothing.
     */
    suspend fun recordHit(isPreview: Boolean) {
        if (isPreview) return
        val storeKey = store.key
        val hitCount = StorageHolder.get().readInt(storeKey, 0).await()
        StorageHolder.get().writeInt(storeKey, hitCount + 1).await()
    }

    /**
     * Time gate: rejects while fewer than key seconds have passed since the stored timestamp, and
     * on success stamps the current time so the next window starts now. Example: key "30" gives
     * 30000 ms; a stamp 12000 ms old fails, one 31000 ms old passes. A non-numeric key gives a 0
     * ms window, so every call passes.
     */
    suspend fun waitUntilWindowOpen(isPreview: Boolean): Boolean {
        val totalWindowMs = (settings.key.toLongOrNull() ?: 0L) * 1000
        val requestCount = store.readCount()

        if (!isPreview) {
            store.writeCount(requestCount + 1)
        }

        val openedAt = store.readTimestamp()
        // abs makes a timestamp that lies in the future count the same as one that far in the
        // past.
        val elapsed = Math.abs(System.currentTimeMillis() - openedAt)

        if (elapsed < totalWindowMs) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (96 xor bs[0].toInt()).toByte()
            logger.warn(
                "${String(bs, Charsets.UTF_8)}" +
                    "${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 246)}$elapsed" +
                    "${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 209)}$totalWindowMs]"
            )
            return false
        }

        // Here the limit counter only tallies passes; unlike in pauseBetweenRequests, it does not
        // decide the result.
        val allowedCount = store.readLimit()
        if (!isPreview) store.writeLimit(allowedCount + 1)

        // Passing 0 relies on writeTimestamp treating non-positive values as now, which restarts
        // the window; preview calls keep the old window.
        if (!isPreview) store.writeTimestamp(0)

        val builder = StringBuilder()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 241).toByte()
        builder.append(String(bs, Charsets.UTF_8))
        builder.append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 163))
        builder.append(elapsed)
        builder.append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 139))
        builder.append(totalWindowMs)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0Ooo(byteArrayOf(), 21, builder, requestCount)
        logger.debug(
            builder.append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 147)).append(allowedCount)
                .append(']').toString()
        )
        return true
    }

    /**
     * Passes when maxCount is non-positive, when the store has no name, when the saved count is at
     * most maxCount, when the timestamp is unset, or when the saved timestamp falls on another day
     * of the year. Example: maxCount 5 and a saved count of 6 stamped earlier today returns false;
     * the same record stamped yesterday returns true and zeroes the value under the key.
     */
    suspend fun checkDailyLimit(): Boolean {
        val dailyMax = settings.maxCount
        if (dailyMax <= 0) return true

        val dateKey = store.key
        if (dateKey.isNullOrEmpty()) return true

        // A missing record is replaced by an empty CounterRecord, so await always receives a
        // record.
        val record = StorageHolder.get().readRecord(dateKey)
            .defaultIfEmpty(CounterRecord(""))
            .await()
        val savedTimestamp = record.timestamp
        // A rowId of 0, as in the default record, is taken as no saved count.
        val savedCount = if (record.rowId != 0L) record.count else 0

        if (savedCount <= dailyMax) {
            val bs = byteArrayOf()
            for (i in 19 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 196).toByte()
            logger.debug(
                "${String(bs, Charsets.UTF_8)} $savedCount" +
                    "${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 98)}$dailyMax"
            )
            return true
        }

        // Timestamps below 1000 ms are treated as unset, so the cap is not enforced and the
        // request passes.
        if (savedTimestamp < 1000L) return true

        val currentCal = Calendar.getInstance()
        val savedCal = Calendar.getInstance()
        currentCal.setTimeInMillis(System.currentTimeMillis())
        savedCal.setTimeInMillis(savedTimestamp)

        // Compares only DAY_OF_YEAR, in the default time zone that Calendar.getInstance uses.
        val today = currentCal.get(Calendar.DAY_OF_YEAR) != savedCal.get(Calendar.DAY_OF_YEAR)

        if (today) {
            // a new day has started: reset the stored counter in the background
            GlobalScope.launch {
                // Runs after this method has already returned true, so the caller does not wait
                // for the reset.
                StorageHolder.get().writeInt(dateKey, 0).await()
                val bs = byteArrayOf()
                for (i in 15 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (162 xor bs[0].toInt()).toByte()
                logger.debug(String(bs, Charsets.UTF_8))
            }
            return true
        }

        val bs = byteArrayOf()
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 196).toByte()
        logger.debug(
            "${String(bs, Charsets.UTF_8)} $savedCount" +
                "${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 249)}$dailyMax"
        )
        // This is the only false result: a count above maxCount with a timestamp from the current
        // day of the year.
        return false
    }

    /**
     * Passes at once when cooldownSeconds is non-positive. Example with cd 60: a last event 45 s
     * ago gives false, 61 s ago gives true, and exactly 60 s gives false because the test is
     * strict. Any error from EventClock yields true.
     */
    suspend fun awaitCooldown(): Boolean {
        val cd = settings.cooldownSeconds
        if (cd <= 0) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (84 xor bs[0].toInt()).toByte()
            logger.info(String(bs, Charsets.UTF_8))
            return true
        }
        // allowed once more than cd seconds have passed since the last event
        return EventClock.lastEventTime()
            .map { lastTime: Long ->
                val currentTimeMillis = System.currentTimeMillis()
                // Integer division truncates, so 60900 ms counts as 60 s.
                val elapsedSeconds = Math.abs(currentTimeMillis - lastTime) / 1000L
                val passed = elapsedSeconds > cd
                if (!passed) {
                    logger.info(
                        "${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 72)}$cd" +
                            "${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 159)}$elapsedSeconds"
                    )
                }
                passed
            }
            .onErrorReturnItem(true)
            .await()
    }

    /**
     * Only one specific mode value routes to waitUntilWindowOpen; every other mode, including the
     * default, goes to pauseBetweenRequests. isSilent is passed as the preview flag, so silent
     * calls persist nothing.
     */
    suspend fun dispatchByMode(isSilent: Boolean): Boolean {
        val ctrl = if (settings.mode != O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 215)) pauseBetweenRequests(isSilent) else waitUntilWindowOpen(isSilent)
        return ctrl
    }

    /**
     * Backs CounterStore with StorageHolder using key names that a subclass supplies; an empty
     * name disables that value, so reads return 0 and writes store nothing and return 0.
     */
    abstract class AbstractCounterStore : CounterStore {
        abstract fun getCountKey(): String
        abstract fun getLimitKey(): String
        abstract fun getTimestampKey(): String
        abstract fun getStoreName(): String
        /**
         * These getters call the abstract methods on every access, so a key name returned later
         * takes effect immediately.
         */
        private val countKey: String @JvmName("countKeyOf") get() = getCountKey()
        private val limitKey: String @JvmName("limitKeyOf") get() = getLimitKey()
        private val timestampKey: String @JvmName("timestampKeyOf") get() = getTimestampKey()
        private val storeName: String @JvmName("storeNameOf") get() = getStoreName()

        override suspend fun readTimestamp(): Long {
            if (timestampKey.isNullOrEmpty()) return 0L
            return StorageHolder.get().readLong(timestampKey, 0L).await()
        }

        override suspend fun readCount(): Int {
            // The count goes through StorageHolder.getInt and putInt, while the limit and
            // timestamp go through StorageHolder.get() with await.
            return if (countKey.isNullOrEmpty()) 0 else StorageHolder.getInt(countKey, 0)
        }

        override suspend fun readLimit(): Int {
            return if (limitKey.isNullOrEmpty()) 0 else StorageHolder.getInt(limitKey, 0)
        }

        override suspend fun writeTimestamp(value: Long): Long {
            if (timestampKey.isNullOrEmpty()) return 0L
            // a non-positive value stores the current time
            val time = if (value <= 0L) System.currentTimeMillis() else value
            StorageHolder.get().writeLong(timestampKey, time).await()
            return time
        }

        override suspend fun writeCount(value: Int): Int {
            if (countKey.isNullOrEmpty()) return 0
            StorageHolder.putInt(countKey, value)
            return value
        }

        override suspend fun writeLimit(value: Int): Int {
            if (limitKey.isNullOrEmpty()) return 0
            StorageHolder.get().writeInt(limitKey, value).await()
            return value
        }

        override val key: String get() = storeName
    }

    /**
     * Derives randomRange and mode from the subclass's key string. cooldownSeconds comes from the
     * current session's cacheTtl and falls back to 60 when the session, header or value is null.
     */
    abstract class DefaultSettings : ThrottleSettings {
        override val cooldownSeconds: Long
            get() =
                AuthManager.instance.getCurrentSession()?.header?.cacheTtl ?: 60L

        override val randomRange: Pair<Int, Int>
            get() {
                val current = key
                val parts = if (current.isNullOrEmpty()) null else current.split(*charArrayOf())
                // An empty key or fewer than two parts yields (0, 0); an unparsable part becomes 0
                // on its own while the other keeps its value.
                if (parts != null && parts.size >= 2) {
                    val first = parts[0].toIntOrNull() ?: 0
                    val second = parts[1].toIntOrNull() ?: 0
                    return Pair(first, second)
                }
                return Pair(0, 0)
            }

        /**
         * One-entry cache for mode that holds the key it was computed from and the result; it
         * starts with an empty key, so an empty key returns the initial value without parsing.
         */
        class SettingsState {
            var key: String = ""
            var value: String = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 175)
        }

        val state = SettingsState()

        // the mode is derived from the key and cached until the key changes
        override val mode: String
            get() {
                val current = key
                if (current == state.key) return state.value

                val def = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 109)
                // A '#' anywhere in the key takes precedence over the numeric test.
                if (current.indexOf('#') != -1) {
                    val newMode = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 158)
                    state.key = current
                    state.value = newMode
                    return newMode
                }

                // Only a positive whole number is cached; zero, negatives and other text return
                // the default without caching, so they are parsed again on every access.
                val value = current.toLongOrNull()
                if (value != null && value > 0L) {
                    val newMode = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 160)
                    state.key = current
                    state.value = newMode
                    return newMode
                }

                return def
            }
    }
}
