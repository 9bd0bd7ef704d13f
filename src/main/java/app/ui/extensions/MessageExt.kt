package app.ui.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [text] as a short toast over [fragment]'s page. */
fun showMessage(fragment: Fragment, text: CharSequence) {
    Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
}
