package app.changebg.fragment

import app.ui.imagecard.model.ImageItem
import app.ui.imagecard.model.ImageList

// The template list read as the list of its items, as the change-background tab reads it.
fun ImageList.isNotEmpty(): Boolean = images.isNotEmpty()

val ImageList.indices: IntRange get() = images.indices

operator fun ImageList.get(index: Int): ImageItem = images[index]
