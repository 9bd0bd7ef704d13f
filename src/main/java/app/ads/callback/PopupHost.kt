package app.ads.callback

/** The pop-up activity's flow model under the name the ad-state callbacks give it. */
typealias PopupHost = ActivityFlowController
