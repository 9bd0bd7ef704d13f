package ad.nativerender

/** Read by the native-ad click and render callbacks ([ClickForwarder], [NativeAdRenderer]) before they act; the value is not used. */
object AdWebListener {
    @JvmField
    var state: Int = 0
}
