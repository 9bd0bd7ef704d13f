package ad.status.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.changebg.edit.BackgroundEditActivity
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The person mask's path (a stored picture from the page's start, or the cut-out server's address): the mask
 * picture is read off the main thread into the view model ([MaskImageObserver] takes it).
 */
class MaskPathObserver(val activity: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.maskPath = value
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { readMask(value) }?.let { activity.viewModel.maskImage.value = it }
        }
    }

    private fun readMask(path: String): Bitmap? =
        if (URLUtil.isNetworkUrl(path)) URL(path).openStream().use { BitmapFactory.decodeStream(it) }
        else BitmapFactory.decodeFile(path)
}
