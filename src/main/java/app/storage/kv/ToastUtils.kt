/*
 * Sends report events: each notice method decodes a string with its own key through Base64Decoder
 * or StringDecoder and passes it to EventDispatcher.onEvent, and onAdDialogClose reuses
 * showNotice4.
 */
package app.storage.kv

import android.content.Context
import app.config.cache2.EventDispatcher
import app.core.base.delegate.AppComponentHolder
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder

object ToastUtils {

  private val context: Context
    get() = AppComponentHolder.baseAppComponent.context()

  /**
   * The notice methods share no state and need no call order.
   */
  fun showNotice1() {
    EventDispatcher.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 19))
  }

  fun showNotice2() {
    EventDispatcher.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 108))
  }

  fun showNotice3() {
    EventDispatcher.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 242))
  }

  fun showNotice4() {
    EventDispatcher.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 230))
  }

  /**
   * Unlike the other notice methods, this one decodes through StringDecoder rather than
   * Base64Decoder.
   */
  fun showNotice5() {
    EventDispatcher.onEvent(StringDecoder.decodeByteStringWithKey(byteArrayOf(), 164))
  }

  fun showNotice6() {
    EventDispatcher.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 85))
  }

  /** The ad dialogs' close report (the wallpaper-set and camera-home ad dialogs' close button). */
  fun onAdDialogClose() = showNotice4()
}
