/*
 * Compares a given millisecond timestamp with the current clock and reports whether it is older
 * than a maximum age in seconds. It logs the limit and the measured age on every check.
 */
package app.events

import io.reactivex.rxjava3.functions.Function
import app.codec.base64.Base64Decoder
import app.events.EventLogs
import app.codec.StringDecoder

public class ExpiryCheck
    public constructor(public val maxAgeSeconds: Long) : Function<Long, Boolean> {

    public override fun apply(theirTimeStamp: Long): Boolean {
        val allowedSkewTimerMultiplier = 1000L
        val myTimeStamp = System.currentTimeMillis()
        // Taking the absolute value treats a timestamp in the future like one in the past. Integer
        // division drops the remainder, so a gap of 5,999 ms counts as 5 seconds.
        val signatureAgeInSeconds: Long = Math.abs(myTimeStamp - theirTimeStamp) / allowedSkewTimerMultiplier
        val logger = EventLogs.createTertiary()
        // inline string: each byte is xor-chained with the one before it
        val label = byteArrayOf()
        var index = 11
        while (index >= 1) {
            label[index] = (label[index].toInt() xor label[index - 1].toInt()).toByte()
            index--
        }
        label[0] = (152.toByte().toInt() xor label[0].toInt()).toByte()
        // The message ends with the limit, then the measured age, then a closing bracket.
        logger.log(StringBuilder().append(String(label, Charsets.UTF_8)).append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 246)).append(this.maxAgeSeconds).append(StringDecoder.decode(byteArrayOf(), 89)).append(signatureAgeInSeconds).append(']').toString())
        // An age equal to the limit still counts as not expired.
        return signatureAgeInSeconds > this.maxAgeSeconds
    }
}
