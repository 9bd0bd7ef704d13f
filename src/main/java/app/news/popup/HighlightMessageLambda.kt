/*
 * Builds a random number from 1 to 10 followed by decoded text, places that combined string inside
 * decoded message text, and colours it with a decoded colour. The colour is parsed with
 * Color.parseColor, so it must decode to a valid colour string.
 */
package app.news.popup

import android.graphics.Color
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.ui.widget.text.span.factory.TextSpanFactory
import kotlin.random.Random

/**
 * Sets the dialog title and a message with a random number highlighted.
 */
class HighlightMessageLambda internal constructor(private val host: NetworkTestViewModel) {

    suspend operator fun invoke() {
        // For 7, the builder already holds "7" and the decoded text is appended after it, so the
        // highlight key is the whole combined string, not just the digit.
        val randomNumber = TextHelper.appendDecodedAndBuild(
            byteArrayOf(),
            94,
            StringBuilder().append((1..10).random(Random))
        )
        val builder = StringBuilder()
        // The message uses one builder in two steps: decoded text with the key inserted, then a
        // decoded tail that finishes the string.
        TextHelper.appendDecodedWith(byteArrayOf(), 14, builder, randomNumber)
        val messageText = TextHelper.appendDecodedAndBuild(byteArrayOf(), 212, builder)

        host.getDialogView().setTitle(Base64Decoder.decodeBase64(byteArrayOf(), 148))
        host.getDialogView().setMessage(
            TextSpanFactory.build(
                messageText,
                arrayOf(randomNumber),
                Color.parseColor(Base64Decoder.decodeBase64(byteArrayOf(), 55))
            )
        )
    }
}
