package app.account.settings

/** The base of the ad models ([AdModelBase]). */
open class AdWebListener
