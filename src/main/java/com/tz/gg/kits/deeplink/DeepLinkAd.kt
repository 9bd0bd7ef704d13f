package com.tz.gg.kits.deeplink

/**
 * The ad positions that a deep link may name. No file of this copy lists them (their names are hidden strings of the
 * ad config), so none is declared.
 */
enum class DeepLinkAd(val position: String)
