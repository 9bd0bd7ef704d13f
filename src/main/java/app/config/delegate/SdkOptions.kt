/*
 * An immutable bundle of SDK settings. It holds a debug flag, an IntPair range, a class-producing
 * Callable, a click-event factory that defaults to ConfigLoader.INSTANCE, cache and log flags, and
 * a version Callable that defaults to VersionProvider.INSTANCE. equals and hashCode cover all
 * seven fields, so equal options hash alike. toString joins decoded separators with each field.
 */
package app.config.delegate

import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.crash.Log2
import app.codec.builder.BuilderDecoder
import java.util.concurrent.Callable

/** SDK 选项。 */
class SdkOptions(
  @JvmField val debug: Boolean = false,
  @JvmField val range: IntPair,
  @JvmField val classLoader: Callable<Class<*>>,
  @JvmField val factory: Callable<Log2.ClickEvent?> = ConfigLoader.INSTANCE,
  @JvmField val cacheEnabled: Boolean = false,
  @JvmField val logEnabled: Boolean = false,
  @JvmField val versionSource: Callable<String?> = VersionProvider.INSTANCE
) {

  override fun equals(o: Any?): Boolean {
    if (this !== o) {
      if (o is SdkOptions) {
        // The Callables compare by their own equals, so two options built with the shared default
        // instances match on those fields.
        if (
          debug == o.debug && (range == o.range) && classLoader == o.classLoader && factory == o.factory && (
              cacheEnabled == o.cacheEnabled) &&
          logEnabled == o.logEnabled && (versionSource == o.versionSource)
        ) {
          return true
        }
      }
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // This uses a 31-multiplier chain in field order, with booleans counting as 1 or 0. For
    // example, debug true and range (2,5) give 1*31+67 = 98 before the class loader hash is folded
    // in.
    var i = if (debug) 1 else 0
    i = ((i * 31 + range.hashCode()) * 31) + classLoader.hashCode()
    val hashCode = if (factory == null) 0 else factory.hashCode()
    return (((((i * 31 + hashCode) * 31) + (if (cacheEnabled) 1 else 0)) * 31) +
        (if (logEnabled) 1 else 0)) *
        31 +
        versionSource.hashCode()
  }

  override fun toString(): String {
    val builder = StringBuilder().append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 182)).append(debug)
      .append(StringDecoder.provideValue(byteArrayOf(), 46)).append(range)
      .append(StringDecoder.provideValue(byteArrayOf(), 25)).append(classLoader)
      .append(StringDecoder.provideValue(byteArrayOf(), 99)).append(factory)
      .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 246)).append(cacheEnabled)
      .append(StringDecoder.provideValue(byteArrayOf(), 91)).append(logEnabled)
      .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 187)).append(versionSource)
    // The last decoded piece is appended to the builder, and the result is returned as the string.
    return BuilderDecoder.appendDecoded(byteArrayOf(), 240, builder)
  }
}
