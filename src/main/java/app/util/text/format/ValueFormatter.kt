package app.util.text.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Formats animated values as plain decimal text (at most two decimals), which parses back as a number. */
class ValueFormatter private constructor() {
    private val format = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))

    fun format(value: Float): String = format.format(value.toDouble())

    companion object {
        private val holder by lazy { ValueFormatter() }

        @JvmStatic
        fun getInstance(): ValueFormatter = holder
    }
}
