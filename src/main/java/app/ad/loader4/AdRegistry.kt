/*
 * Gives every RedPacketViewCallback event an empty default, so subclasses such as AdCallback
 * override only the events they need.
 */
package app.ad.loader4

open class AdRegistry : RedPacketViewCallback {
  override fun onLoadStart() {}

  override fun onLoadSuccess() {}

  override fun onLoadEmpty() {}

  override fun onLoadFinish() {}

  override fun onClick() {}

  override fun onClose() {}

  override fun onError(msg: String) {}

  companion object
}
