package app.common.anim

/** This many pixels in dp, for callers that write `8f.pxToDp()`. */
fun Float.pxToDp(): Int = pxToDp(this)
