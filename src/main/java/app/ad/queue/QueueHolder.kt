/*
 * Holds one ConcurrentLinkedQueue in a public field, shared by reference as a thread-safe,
 * non-blocking FIFO queue.
 */
package app.ad.queue

import app.codec.base64.Base64Decoder
import java.util.concurrent.ConcurrentLinkedQueue

class QueueHolder<T> {
    @JvmField
    val queue: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()

    companion object {
        // 类加载时执行一次解码调用
        init {
            Base64Decoder.decode(byteArrayOf(), 39)
        }
    }
}
