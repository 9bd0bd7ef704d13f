package app.news.popup

import app.ads.data.FormEntry

/** The pop-ups set their scene's fields in setter form. */
fun FormEntry.setSummary(text: CharSequence) {
    summary = text
}

fun FormEntry.setValue(text: CharSequence) {
    value = text
}

fun FormEntry.setTag(text: CharSequence) {
    tag = text
}

fun FormEntry.setFooter(text: CharSequence) {
    footer = text
}

/** The result text, spanned ([FormEntry.value]). */
fun FormEntry.setSpannedText(text: CharSequence) {
    value = text
}
