package app.config.cache2

import kotlin.random.Random

/**
 * A pool of values, each with a weight: a pick gives a value with the chance of its weight among all weights.
 */
class WeightedPool<T> {

    /** One value of the pool. */
    class Entry<T>(val value: T)

    private val entries = ArrayList<Pair<Entry<T>, Int>>()

    fun add(entry: Entry<T>, weight: Int) {
        entries.add(entry to weight)
    }

    /** A weighted random entry; the pool must hold one with a positive weight. */
    fun pickEntry(): Entry<T> {
        val total = entries.sumOf { it.second.coerceAtLeast(0) }
        require(total > 0) { "no entry with a positive weight" }
        var point = Random.nextInt(total)
        for ((entry, weight) in entries) {
            if (weight <= 0) continue
            if (point < weight) return entry
            point -= weight
        }
        return entries.last { it.second > 0 }.first
    }

    /** A weighted random value. */
    fun pick(): T = pickEntry().value
}
