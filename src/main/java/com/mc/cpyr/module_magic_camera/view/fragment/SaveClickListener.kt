/*
 * Saves the bitmap of the currently shown result frame to the gallery when the save button is
 * clicked. It disables the button, reads the bitmap at the fragment's current index and, if there
 * is one, saves it in a main-thread coroutine tied to the fragment's lifecycle. It then updates
 * that frame's hidden flag, the button text and a tip to match the outcome.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.camera.core.R
import app.bgselect.BgTypeManager
import app.camera.core.util.image.ImageLogger
import app.camera.image.ImageUtils
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveClickListener(
    val fragment: FenriZaResultFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventDispatcher.register(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 126))
        BgTypeManager.reportEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 151))
        // The cast throws if the clicked view is not an AppCompatButton; nothing shown re-enables
        // the button, even when no bitmap exists.
        view as AppCompatButton
        view.isEnabled = false
        // currentIndex must be a valid index into frames; a null result or bitmap skips saving.
        val bitmap = fragment.frames[fragment.currentIndex].result?.bitmap
        ImageLogger.createLogger().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 79) + bitmap)
        if (bitmap != null) {
            // Save the current result and report the outcome on the button.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val success = ImageUtils.saveToGallery(fragment.requireContext(), bitmap)
                ImageLogger.createLogger().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 13) + success)
                if (success) {
                    // On success hidden is set to true, and on failure to false.
                    fragment.frames[fragment.currentIndex].hidden = true
                    view.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 45)
                    fragment.showTip(fragment.getString(R.string.result_save_suc_tips), success)
                } else {
                    fragment.frames[fragment.currentIndex].hidden = false
                    view.text = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 229)
                    fragment.showTip(fragment.getString(R.string.result_save_fail_tips), success)
                }
            }
        }
    }
}
