package app.widget.hot.update

/** True when there is no array or it holds no element (the widget ids that the widget manager gives). */
internal fun IntArray?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()
