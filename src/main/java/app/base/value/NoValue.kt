/*
 * Immutable pair of a flag, default false, and an optional untyped value.
 */
package app.base.value

data class NoValue(val flag: Boolean = false, val value: Any? = null)
