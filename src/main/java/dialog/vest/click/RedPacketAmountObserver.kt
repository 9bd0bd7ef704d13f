/*
 * Writes the red-packet amount into the dialog's amountText each time the observed LiveData from
 * RedPacketDataLambda emits. The text is built by TextHelper.appendStringChar from the event name
 * and '元'. Where the name occurs in that text, it is enlarged and coloured.
 */
package dialog.vest.click

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import app.animation.tween.AnimationEvent
import app.text.TextHelper

class RedPacketAmountObserver<T>(val owner: RedPacketDataLambda) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws if the LiveData emits anything other than an AnimationEvent, and unnamed
        // events leave the text unchanged.
        val animationEvent = value as AnimationEvent
        if (animationEvent.isNamed) {
            owner.dialog.binding.amountText.let { amountText ->
                val name: String =
                    TextHelper.appendStringChar(StringBuilder(), animationEvent.name, '元')
                val amount: String? = animationEvent.name
                val color: Int = Color.parseColor(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 197))
                val createText: SpannableString = SpannableString(name)
                // If there is no name, or the parsed colour equals 0, the text is shown without
                // any spans.
                if (amount == null || color == 0) {
                    amountText.text = createText
                    return
                }
                // For a name "8.8" found at index 0, both spans cover characters 0 until 3. They
                // are a 53 dp size and the parsed colour, each with flag 33
                // (SPAN_EXCLUSIVE_EXCLUSIVE).
                val indexOf: Int = name.indexOf(amount)
                if (indexOf >= 0) {
                    val totalLength: Int = amount.length + indexOf
                    createText.setSpan(AbsoluteSizeSpan(53, true), indexOf, totalLength, 33)
                    TextHelper.setColorSpan(color, createText, indexOf, amount.length + indexOf, 33)
                    amount.length
                }
                amountText.text = createText
            }
        }
    }
}
