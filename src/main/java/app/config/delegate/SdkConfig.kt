package app.config.delegate

import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.config.delegate.listener.FlagListener
import app.config.delegate.listener.ToggleListener

/** 单例配置：持有 [SdkOptions]、客户端、监听器与标签。 */
class SdkConfig {
  var options: SdkOptions? = null
  var client: FlagListener? = null
  var listener: ToggleListener? = null
  var label: String? = StringDecoder.provideValue(byteArrayOf(-113, -28), 235)

  /** [client] and [listener] under the names that the security check's background and foreground listeners read. */
  val flagListener: FlagListener? get() = client
  val toggleListener: ToggleListener? get() = listener

  companion object {
    private val instanceHolder = lazy { SdkConfig() }

    init {
      Base64Decoder.decodeBase64WithKey(byteArrayOf(), 28)
    }

    fun instance(): SdkConfig = instanceHolder.value
  }
}
