package app.base.ext.text.number.parse

object StringNumbers {
    /** The number that [text] spells, or null when it is none. */
    fun parseFloatOrNull(text: String): Float? = text.toFloatOrNull()
}
