/*
 * A DeleteRequest whose middle constructor argument is always a fixed decoded string; the
 * one-argument constructor passes an empty value.
 */
package app.config.delegate

import app.codec.StringDecoder
import android.content.Context

/** 第二个参数固定的 [DeleteRequest]。 */
class SdkView : DeleteRequest {
  constructor(context: Context, value: String) : super(
    context,
    StringDecoder.provideValue(byteArrayOf(), 178),
    value
  )

  constructor(context: Context) : this(context, "")
}
