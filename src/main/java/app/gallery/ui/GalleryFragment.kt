package app.gallery.ui

import android.widget.TextView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GalleryFragment {

    /** Shows each newly assigned text in the fragment's text view. */
    class TextBinder(
        private val capturedValue: Any?,
        initialValue: String,
        private val fragment: GalleryFragment
    ) : ObservableProperty<String>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            val textView: TextView = fragment.binding.textView
            textView.text = newValue
        }
    }
}
