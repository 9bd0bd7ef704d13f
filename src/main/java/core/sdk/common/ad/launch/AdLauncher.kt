package core.sdk.common.ad.launch

/** Opens an ad in the ad activity: the app's [ad.dialog.AdActivityLauncher] (`launch(context, params, ignoreCache, callback)`). */
typealias AdLauncher = ad.dialog.AdActivityLauncher
