package app.ads.callback

/** The pop-up activity's flow model under the name the ad-state callbacks give it. */
typealias PopupHost = ActivityFlowController

/** [ActivityFlowController.logTag] as [StatusConsumer] names it. */
val ActivityFlowController.Companion.TAG: String
    get() = ActivityFlowController.logTag
