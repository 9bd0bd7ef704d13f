/*
 * Observes strings and shows each value as the edit activity's content text.
 */
package ad.status.ui

import androidx.lifecycle.Observer
import app.changebg.edit.BackgroundEditActivity

class PlayerErrorDialog<T>(val activity: BackgroundEditActivity) :
    Observer<String> {
    override fun onChanged(it: String) {
        activity.binding.tvContent.text = it
    }
}
