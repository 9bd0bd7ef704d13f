/*
 * Holds two immutable ints with value equality. equals compares head and tail, and hashCode
 * combines them so that equal pairs hash alike. This lets IntPair serve as SdkOptions.range inside
 * that class's own equals and hashCode.
 */
package app.config.delegate

import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.codec.builder.BuilderDecoder

/** 二元 Int 对。 */
class IntPair {
  val head: Int
  val tail: Int

  constructor(head: Int, tail: Int) {
    this.head = head
    this.tail = tail
  }

  override fun equals(o: Any?): Boolean {
    if (this !== o) {
      if (o is IntPair) {
        if (head == o.head && tail == o.tail) {
          return true
        }
      }
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Order matters here: head 2 and tail 5 give 2*31+5 = 67, while (5, 2) gives 5*31+2 = 157.
    return head * 31 + tail
  }

  override fun toString(): String {
    val builder = StringBuilder().append(StringDecoder.provideValue(byteArrayOf(), 107)).append(head)
      .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 224)).append(tail)
    return BuilderDecoder.appendDecoded(byteArrayOf(126), 87, builder)
  }
}
