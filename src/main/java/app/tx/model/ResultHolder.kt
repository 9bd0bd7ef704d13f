/*
 * Wraps one mutable Int result that starts at zero and can be reassigned in place.
 */
package app.tx.model

data class ResultHolder(
    var result: Int = 0
)
