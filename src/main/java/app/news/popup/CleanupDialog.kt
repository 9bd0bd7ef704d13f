/*
 * Shows a dialog detail message that contains a random number from 1 to 10, coloured by
 * TextSpanFactory in a decoded colour, then reports success.
 */
package app.news.popup

import android.graphics.Color
import app.text.TextHelper
import app.ui.widget.text.span.factory.TextSpanFactory
import app.codec.ByteStrings
import kotlin.random.Random

class CleanupDialog internal constructor(private val host: NetworkTestViewModel) {

    suspend operator fun invoke(): Boolean {
        // The range is inclusive. The same string goes into the message text and is also the key
        // that gets highlighted.
        val randomNumber = (1..10).random(Random).toString()
        val builder = StringBuilder()
        TextHelper.appendDecodedWith(byteArrayOf(), 58, builder, randomNumber)
        val messageText = TextHelper.appendDecodedAndFinish(byteArrayOf(), 117, builder)
        host.getDialogView().setDetail(
            TextSpanFactory.build(
                messageText,
                arrayOf(randomNumber),
                Color.parseColor(ByteStrings.decrypt(byteArrayOf(), 158))
            )
        )
        // Returns true unconditionally once the detail is set.
        return true
    }
}
