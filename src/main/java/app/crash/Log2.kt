package app.crash

import app.codec.base64.Base64Decoder
import app.log.AppLogger

object Log2 {
  val logger = AppLogger.create(
    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 81))

  fun logInfo(msg1: String, msg2: String) {
    logger.info("$msg1 $msg2")
  }

  fun logError(msg1: String, msg2: String) {
    logger.error("$msg1 $msg2")
  }

}
