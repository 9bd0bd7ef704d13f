package lib.base.android.kit.ui.fragment

/** An activity that hosts an ad flow's page and is told when the page's ads are done. */
interface AdFlowHost {
    fun onAdFinished()
}
