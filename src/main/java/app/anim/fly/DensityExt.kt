package app.anim.fly

/** This many dp in pixels. */
fun Float.dpToPx(): Float = DensityUtils.dpToPx(this)
