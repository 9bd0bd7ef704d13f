/*
 * Observes an image list, passes it to the view model and the adapter, then stores on the activity
 * a map from group number to the list range of each image type.
 */
package ad.status.ui

import android.util.Log
import androidx.lifecycle.Observer
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder
import app.ui.imagecard.model.ImageList
import app.changebg.edit.BackgroundEditActivity

class BaseFragment<T>(
    val activity: BackgroundEditActivity
) : Observer<ImageList> {
    override fun onChanged(it: ImageList) {
        activity.viewModel.extractDistinctTypes(it)
        // Logs the first image, or null when the list is empty.
        Log.d(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x9e),
            StringDecoder.decode(byteArrayOf(), 0x12) + it.images.firstOrNull() + " "
        )
        activity.adapter.oOO0oooO(it.images)
        // 组序号 -> [起始位置, 结束位置)
        val map = HashMap<Int, List<Int>>()
        var index = 0
        var cumulativeCount = 0 // 累计计数
        // 按 type 分组
        it.images
            .groupBy { it.type }
            .forEach { (_, images) ->
                map[index] = listOf(cumulativeCount, images.size + cumulativeCount)
                cumulativeCount +=
                    images.size // 累加
                index++
            }
        activity.selectionMap = map
    }
}
