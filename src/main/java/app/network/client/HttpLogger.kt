/*
 * Passes each line from OkHttp's logging interceptor to the app logger under a fixed decoded tag.
 */
package app.network.client

import app.codec.bytes.ByteStringDecoder
import app.storage.cache.AppDirProvider
import logging.log
import okhttp3.logging.HttpLoggingInterceptor

internal class HttpLogger : HttpLoggingInterceptor.Logger {

  override fun log(message: String) {
    AppDirProvider.logger.log(ByteStringDecoder.decode(byteArrayOf(), 26), message)
  }
}
