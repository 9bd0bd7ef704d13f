package ad.nativerender

/** A loaded SDK ad kept for an ad target ([app.ad.loader3.AdPool] holds them; a loader takes one with setAd). */
typealias NativeAdWrapper = app.ad.platform.core.nativead.NativeAdAdapter
