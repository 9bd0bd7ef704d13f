package app.ad.loader4

open class AdRegistry : RedPacketViewCallback {
  companion object
}
