package app.landing

import androidx.fragment.app.FragmentActivity
import app.popup.flow.PopupFlowArgs
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/**
 * The landing page of a pop-up ad flow: it shows the flow's ad and closes when the ad ends. `app.events.StateConsumer`
 * follows the ad's states on it, `app.events.delayedFinishCoroutine` closes it after a delay.
 */
class LandingActivity : FragmentActivity() {
    /** The wait for the flow's ad to show; cancelled once it shows. */
    @JvmField
    var timeoutJob: Job? = null

    /** Whether the flow's ad step is under way. */
    @JvmField
    val inProgress = AtomicBoolean(false)

    /** The event parameters of the flow's ad events: those of the flow ([PopupFlowArgs.buildParams]). */
    fun buildEventParams(args: PopupFlowArgs): Map<String, String> = args.buildParams()
}
