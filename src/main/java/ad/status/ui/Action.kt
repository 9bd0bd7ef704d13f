/*
 * Observes string values and, for each one, uses Glide to load that string as an image into the
 * edit activity's preview view, also passing a failure drawable resource.
 */
package ad.status.ui

import ad.status.R
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import app.changebg.edit.BackgroundEditActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class Action<T>(val activity: BackgroundEditActivity) :
    Observer<String> {
    override fun onChanged(it: String) {
        // A new MainScope is created on every change and never cancelled here, so each load starts
        // on the main thread.
        MainScope().launch {
            // The image view's current drawable stays shown while the new image loads
            Glide.with(activity)
                .load(it)
                .oooOoO0O()
                .o00000o0(activity.binding.ivPreview.drawable)
                .o0oo0ooO(R.drawable.change_bg_img_fail_mid)
                .into(activity.binding.ivPreview)
        }
    }
}
