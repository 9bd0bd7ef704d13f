/*
 * Joins the prefix and tag with one space, so "a" and "b" log as "a b".
 */
package app.state.log

import app.crash.Log2
import app.lib.text.codec.strings.StringCodec

object LogSink {
    val delegate = Log2.create(StringCodec.decode(byteArrayOf(), 104))

    @JvmStatic
    fun log(prefix: String, tag: String) {
        delegate.log("$prefix $tag")
    }
}
