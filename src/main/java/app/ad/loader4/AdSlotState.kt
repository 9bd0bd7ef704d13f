package app.ad.loader4

/** The priority of the ad slot whose record the loader's [EventDispatcher] handled last. */
internal object AdSlotState {
    var currentPriority: Int = 0
}
