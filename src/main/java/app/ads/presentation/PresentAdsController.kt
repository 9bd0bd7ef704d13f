package app.ads.presentation

/** The names under which [ConfigStore] keeps the presented ads' counters: store, count, limit and time keys. */
object PresentAdsController {
    const val logPrefix = "present_ads"
    const val placementName = "present_ads_count"
    const val tagPrefix = "present_ads_limit"
    const val tagSuffix = "present_ads_time"
}
