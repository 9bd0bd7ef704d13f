package app.quavilor.guide

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.guide.view.GuideHelper
import kotlinx.coroutines.CoroutineScope

/** The guide's names for its own steps: the guide set up by [PermissionRequestLambda]... */
typealias PlayerErrorDialog = GuideSetup

/** ...the shake started when [GuideSetupLambda]'s guide shows, and stopped when it goes. */
typealias GuideWebInfoClickListener = GuideLifecycleConsumer<Boolean>
typealias AdActivityLauncher = AnimatorStopConsumer<Boolean>

/** The guide pages reach [GuideHelper] as `GuideHelper.instance`... */
val GuideHelper.instance: GuideHelper get() = this

/** ...and call [GuideHelper.showGuide] under these parameter names: runs [nxt] once [view] is laid out. */
fun GuideHelper.showGuide(host: CoroutineScope, view: View, nxt: () -> Unit) = showGuide(host, view, nxt)

/** The activity's lifecycle, in the Java call form the guide uses. */
fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle
