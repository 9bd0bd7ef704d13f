package lib.ad.core.api.launch

/** The ad activity's launcher under the name the plaque ad page imports. */
typealias AdActivityLauncher = ad.dialog.AdActivityLauncher
