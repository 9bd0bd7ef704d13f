/*
 * Integer code with an optional message and payload; the empty companion lets extension functions
 * attach to the type.
 */
package app.base.value

data class TaggedValue<T>(val code: Int, val message: String? = null, val payload: T? = null) {
    companion object
}
