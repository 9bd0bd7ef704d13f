package o0oo0ooO.oO0oO0oO.oo00o00

/** The native-ad view template that the result page hands its ad slot: the plain template. */
typealias o00o0oO = libs.render.factory.DefaultViewFactory
