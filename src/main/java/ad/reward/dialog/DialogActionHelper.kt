/*
 * Shows a dialog for a result, but only while network updates are enabled. When they are off, it
 * logs an entry, shows the network error toast and returns without showing the dialog. When they
 * are on, it shows the dialog through AdStatusRelay, which is built from the lifecycle owner
 * passed in. Each Int that showForResult emits goes to completion.
 */
package ad.reward.dialog

import android.app.Application
import androidx.fragment.app.FragmentManager
import com.app.feature.libcommon.R
import app.network.update.NetworkUpdateScheduler
import app.anim.fly.ToastPresenter
import com.base.sdk.core.app.di.AdStatusRelay
import app.core.base.delegate.AppComponentHolder
import app.base.common.lib.dialog.AdDialogFragment
import app.crash.Log2
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner

class DialogActionHelper(
    appComponent: LifecycleOwner
) {
    /**
     * Taken from the app-wide component so the error toast can resolve its string resource without
     * a Context parameter.
     */
    private val app: Application = AppComponentHolder.baseAppComponent.application()
    private var host: LifecycleOwner = appComponent
    private val dialogDispatcher: AdStatusRelay = AdStatusRelay(appComponent)

    fun runIfNetworkAvailable(
        dialog: AdDialogFragment,
        fragmentManager: FragmentManager,
        tag: String,
        completion: (Int) -> Unit
    ) {
        if (!NetworkUpdateScheduler.updatesEnabled) {
            Log2.create(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 112))
                .log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 31))
            ToastPresenter.show(app.getString(R.string.network_cnn_err))
            // On this path completion is never called, so callers get no result.
            return
        }

        dialogDispatcher.dispatch {
            // Runs only when the relay runs this block; completion fires once for each value
            // showForResult emits.
            dialog.showForResult(fragmentManager, tag).subscribeBy { completion(it) }
        }


    }

    /** The games' name for [runIfNetworkAvailable]. */
    fun show(dialog: AdDialogFragment, fragmentManager: FragmentManager, tag: String, completion: (Int) -> Unit) =
        runIfNetworkAvailable(dialog, fragmentManager, tag, completion)

    companion object

}
