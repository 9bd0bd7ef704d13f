/*
 * A Callable that yields a decoded string on each call; its shared INSTANCE is the default
 * versionSource in SdkOptions.
 */
package app.config.delegate

import app.codec.base64.Base64Decoder
import java.util.concurrent.Callable

/** 默认字符串提供者。 */
class VersionProvider<V> : Callable<String?> {
  override fun call(): String {
    return Base64Decoder.decodeBase64WithKey(byteArrayOf(), 104)
  }

  companion object {
    @JvmField val INSTANCE = VersionProvider<Any?>()
  }
}
