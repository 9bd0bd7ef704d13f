package core.util.math

import app.core.util.common.ext.number.roundHalfUp

/** Rounds to the nearest whole number, halves up (sizes in pixels). */
fun roundValue(value: Float): Int = value.roundHalfUp()
