package app.base.util.ext.text.numbers

/** Number parsing of texts. */
object StringConversions {
    /** The number that [text] writes, or null when it writes none. */
    fun parseFloatOrNull(text: String): Float? = text.toFloatOrNull()
}
