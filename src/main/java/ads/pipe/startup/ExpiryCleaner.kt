package ads.pipe.startup

import app.codec.base64.Base64Decoder
import app.text.TextHelper.appendDecodedIntAlt
import app.config.callback.ActionCallback
import app.events.EventLogs
import app.common.base.core.data.local.storage.StorageHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.codec.bytes.ByteStringDecoder

class ExpiryCleaner(private val key: Any) : ActionCallback {
  private val cache = lazy { ConfigStrings() }
  private fun getCache() = cache.value
  private val settings = lazy { ServerConfig() }
  private fun getSettings() = settings.value
  override fun onTriggered() {
    GlobalScope.launch {
      // Decrement the stored limit counter if applicable
      val limit = getCache().readLimit()
      if (limit > 0) {
        val newLimit = limit - 1
        getCache().writeCount(newLimit)
        val log = EventLogs.createSecondary()
        val logMsg = buildString {
          // Each byte is XOR-chained with the one before it
          val bytes = byteArrayOf()
          var index = 41
          while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
          }
          bytes[0] = (86 xor bytes[0].toInt()).toByte()
          append(String(bytes, Charsets.UTF_8))
          appendDecodedIntAlt(byteArrayOf(0xde.toByte(), 0xf6.toByte(),),0xfe,this, newLimit)
          append(ByteStringDecoder.decodeWithKey(byteArrayOf(
            0x81.toByte(), 0xda.toByte(),
          ),0xa1))
          append(key)
          append(Base64Decoder.decodeBase64WithKey(byteArrayOf(),0xcb))
        }
        log.log(logMsg)
      }

      // Decrement external counter if configured
      val external = ExpiryChecker.tertiaryText
      if (!external.isNullOrEmpty()) {
        val current = try {
          StorageHolder.getInt(external, 0)
        } catch (_: Exception) {
          0
        }
        if (current > 0) {
          StorageHolder.putInt(external, current - 1)
        }
      }

      // Determine TTL from configuration (seconds -> milliseconds)
      val lastTs = getCache().readTimestamp()
      val ttlSeconds = getSettings().key.toLongOrNull() ?: 0L
      val ttl = ttlSeconds * 1000L

      if (lastTs > 0 && ttl > 0) {
        val delta = Math.abs(System.currentTimeMillis() - lastTs)
        if (delta > ttl) return@launch
        val newTs = maxOf(lastTs - ttl - 1000L, 0L)
        getCache().writeTimestamp(newTs)
      }
    }
  }
}
