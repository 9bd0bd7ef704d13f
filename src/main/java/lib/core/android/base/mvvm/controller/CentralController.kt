package lib.core.android.base.mvvm.controller

/** A page that controls what its view models show (the page activities). */
interface CentralController
