package app.clean.fragment

import app.config.model.TaggedAction

/** A clean scene's task row titled [text] whose action runs [onClick] and goes through. */
fun TaggedAction(text: String, onClick: () -> Unit): TaggedAction = TaggedAction(text) {
    onClick()
    true
}
