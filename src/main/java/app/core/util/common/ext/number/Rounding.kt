package app.core.util.common.ext.number

/** Rounds to the nearest whole number, halves up (sizes in pixels). */
fun Float.roundHalfUp(): Int = Math.round(this)
