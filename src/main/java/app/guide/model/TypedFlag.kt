/*
 * Pairs an integer type with a lambda reporting a boolean state; equality and toString use the
 * lambda object itself, never calling it.
 */
package app.guide.model

data class TypedFlag(
    val type: Int,
    val state: () -> Boolean
) {
    override fun toString(): String {
        // The state lambda is appended as an object, so the text shows the function reference
        // rather than its boolean result.
        val builder = StringBuilder()
            .append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 231)).append(type)
            .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 244)).append(state)
        return O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 5, builder)
    }
}
