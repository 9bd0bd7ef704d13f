/*
 * Pairs a fixed String key with a mutable active flag and a no-argument callback that can be
 * replaced.
 */
package app.tx.model

data class Subscription(
    val key: String,
    var active: Boolean,
    var listener: () -> Unit
)
