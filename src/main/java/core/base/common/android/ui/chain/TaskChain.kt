package core.base.common.android.ui.chain

/** The pop-up scene page's step chain: the app's [com.library.common.app.base.helper.StepRunner]. */
typealias TaskChain = com.library.common.app.base.helper.StepRunner
