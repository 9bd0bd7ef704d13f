/*
 * Rebuilds the fragment's title when the observed status value becomes true, joining a helper-made
 * builder with three text pieces in fixed order; false or null values leave the title as it is.
 */
package app.scenes.task.fragment

import app.text.TextHelper
import app.codec.base64.Base64Decoder
import app.cache.model.StatusResult
import com.app.main.feature.res.databinding.ScenesTaskBinding
import androidx.lifecycle.Observer

// extends the title text when the state value is true
class DetailTextObserver<T>(val fragment: ScenesTaskFragment): Observer<T> {
    override fun onChanged(t: T) {
        // The cast fails for anything but a StatusResult, and a non-null value that is not a
        // Boolean fails too.
        val currentState = (t as StatusResult<*>).value as Boolean?

        if (currentState == true) {
            val view = (fragment.binding as ScenesTaskBinding).titleView
            val builder = TextHelper.newBuilderForTextView(byteArrayOf(), 132, view)
            val firstBytes = byteArrayOf()
            for (i in 23 downTo 1) {
                firstBytes[i] = (firstBytes[i].toInt() xor firstBytes[i - 1].toInt()).toByte()
            }
            firstBytes[0] = (20 xor firstBytes[0].toInt()).toByte()
            val withMiddle = builder.append(
                String(firstBytes, Charsets.UTF_8)
            ).append(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 131)
            )
            val lastBytes = byteArrayOf()
            for (i in 29 downTo 1) {
                lastBytes[i] = (lastBytes[i].toInt() xor lastBytes[i - 1].toInt()).toByte()
            }
            lastBytes[0] = (39 xor lastBytes[0].toInt()).toByte()
            // Order is builder prefix, first piece, middle piece, last piece; the finished string
            // replaces the title.
            view.text = withMiddle.append(
                String(lastBytes, Charsets.UTF_8)
            ).toString()
        }
    }
}
