/*
 * A listener over a nullable String and Int pair. When its companion first loads, it forces the
 * Holder class to initialise, runs several decoder calls and then sets begin.
 */
package app.config.delegate

import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import events.PairListener

/** 以 String 和 Int 为参数的监听器。 */
interface SdkListener : PairListener<String?, Int?> {

  companion object {
    /** 初始化时会先加载 [Holder]。 */
    @JvmField val begin: Boolean = checkBegin()

    private fun checkBegin(): Boolean {
      // Reading Holder.instance makes Holder's companion initialise first, so its decoder calls
      // run before the four calls below.
      val holder = Holder.instance
      StringDecoder.provideValue(byteArrayOf(), 190)
      StringDecoder.provideValue(byteArrayOf(), 100)
      StringDecoder.provideValue(byteArrayOf(), 60)
      StringDecoder.provideValue(byteArrayOf(), 24)
      // begin is therefore always true once the companion has loaded without throwing.
      return true
    }
  }

  class Holder {
    companion object {
      val instance = Holder()

      init {
        StringDecoder.provideValue(byteArrayOf(), 12)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 73)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 221)
        StringDecoder.provideValue(byteArrayOf(), 47)
      }
    }
  }
}
