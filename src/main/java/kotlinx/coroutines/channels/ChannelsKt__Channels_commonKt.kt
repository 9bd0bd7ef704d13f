package kotlinx.coroutines.channels

public suspend inline fun <E> ReceiveChannel<E>.sumByDouble(transform: (E) -> Double): Double {
    var sum = 0.0
    consume {
        for (element in this) {
            sum += transform(element)
        }
    }
    return sum
}
