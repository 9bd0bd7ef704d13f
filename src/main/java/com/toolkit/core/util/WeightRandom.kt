package com.toolkit.core.util

import kotlin.random.Random

/** Picks one of its items at random, each with the chance of its weight among all weights. */
class WeightRandom<T> {

    /** One item; [weight] is the weight it was added with. */
    class Item<T>(val value: T) {
        var weight: Int = 0
    }

    private val items = ArrayList<Item<T>>()

    fun add(item: Item<T>, weight: Int) {
        item.weight = weight
        items.add(item)
    }

    fun next(): Item<T> {
        val total = items.sumOf { it.weight.coerceAtLeast(0) }
        require(total > 0) { "no item with a positive weight" }
        var point = Random.nextInt(total)
        for (item in items) {
            if (item.weight <= 0) continue
            if (point < item.weight) return item
            point -= item.weight
        }
        return items.last { it.weight > 0 }
    }
}
