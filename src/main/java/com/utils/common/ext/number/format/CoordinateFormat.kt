package com.utils.common.ext.number.format

import kotlin.math.roundToInt

/** The number rounded to two decimals, as the parsed measurements are kept. */
fun Float.toCoordinate(): Float = (this * 100).roundToInt() / 100f
