/*
 * Holds the news feed's view-model state and builds the parameters for the news widget, with a
 * listener that logs detail enter and exit, item clicks, refresh completion and video playback
 * through NavigationLogTag. Each callback calls its superclass first and then writes one log
 * entry. None of them reads its argument map or changes view-model state.
 */
package app.feed.listener

import app.codec.base64.Base64Decoder
import app.main.ui.module.ad.AdHelper
import fragment.navigation.NavigationLogTag
import logging.log
import app.ui.base.BaseViewModel
import app.util.common.ext.delegate.core.CoroutineUtils
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import app.codec.StringDecoder

class NewsViewModel : BaseViewModel() {
  val newsState by CoroutineUtils.createLazy { AdHelper() }
  /**
   * There is one listener per view model, so every params object built by createParams reports to
   * this same instance.
   */
  val eventListener = NewsEventListener()
  @JvmField
  var category: String? = null

  fun createParams(): DPWidgetNewsParams {
    // Each call takes the object from obtain(), turns on the detail show lock and attaches the
    // shared eventListener before returning it.
    return DPWidgetNewsParams.obtain().apply {
      allowDetailShowLock(true)
      listener(eventListener)
    }
  }

  class NewsEventListener : IDPNewsListener() {
    override fun onDPNewsDetailExit(info: MutableMap<String, Any>?) {
      super.onDPNewsDetailExit(info)
      // The info map is ignored, and only a fixed tag and message are logged.
      NavigationLogTag.instance.log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 221), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 240))
    }

    override fun onDPNewsItemClick(info: MutableMap<String, Any>?) {
      super.onDPNewsItemClick(info)
      NavigationLogTag.instance.log(StringDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 219))
    }

    override fun onDPNewsDetailEnter(info: MutableMap<String, Any>?) {
      super.onDPNewsDetailEnter(info)
      NavigationLogTag.instance.log(StringDecoder.decode(byteArrayOf(), 117), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 239))
    }

    override fun onDPRefreshFinish() {
      super.onDPRefreshFinish()
      NavigationLogTag.instance.log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 185), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 58))
    }

    /**
     * Like the other callbacks, it does not read its map argument.
     */
    override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
      super.onDPVideoPlay(map)
      NavigationLogTag.instance.log(StringDecoder.decode(byteArrayOf(), 93), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 88))
    }
  }

  companion object {
    // 类初始化时执行的解码，结果未使用
    init {
      Base64Decoder.decodeBase64WithKey(byteArrayOf(), 36)
    }
  }
}
