/*
 * Hosts the splash ad view and removes itself when the ad flow gives up. When the activity is
 * created, it launches a TimeoutCoroutine on the main thread with a 5000 ms limit, a fresh flag,
 * and an action that reports -3. It then observes ad view state through SplashAdStateObserver.
 * That observer reads timeoutFlag and the binding back from this fragment, and may call
 * commitAdFragment. commitAdFragment removes the fragment through the parent fragment manager.
 */
package app.lifecycle.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.codec.base64.Base64Decoder
import app.framework.android.base.ui.fragment.BaseBindingFragment
import app.framework.android.base.ui.task.TimeoutCoroutine
import app.framework.android.base.ui.task.TimeoutGuard
import app.crash.Log2
import app.ad.loader.ViewConfig
import app.cache.model.StatusResult
import app.open.ui.R
import app.open.ui.databinding.ItemViewHolder
import app.config.cache2.EventDispatcher
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.text.EventBus

class SplashAdFragment : BaseBindingFragment() {

    /**
     * Assigned in onActivityCreated. SplashAdStateObserver handles null here and otherwise sets
     * done to true on each update.
     */
    var timeoutFlag: TimeoutGuard.Flag? = null
    /**
     * Created on first access and then reused, so the timeout action and the state observer
     * dispatch through the same instance.
     */
    private val observerLazy = lazy { BtnInterfaceObserver(this) }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        EventDispatcher.dispatch(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 247))

        val timeoutGate = TimeoutGuard(lifecycleScope)
        val timeoutFlagLocal = TimeoutGuard.Flag()
        // Runs on timeout. It logs only when level 1 is loggable, then reports -3 through the
        // shared button observer.
        val timeoutAction = Runnable {
            if (Log2.isLoggable(1)) {
                Log2.log(EventBus.decode(byteArrayOf(), 172).toString())
            }
            getBtnObserver(this).dispatchResult(-3)
        }

        timeoutGate.scope.launch(Dispatchers.Main,
            block = TimeoutCoroutine(timeoutGate, 5000L, timeoutFlagLocal, timeoutAction))
        // Published only after the coroutine is launched. The state observer reads this field, not
        // the local.
        timeoutFlag = timeoutFlagLocal


        // Uses the view lifecycle owner, so updates stop when the view is destroyed.
        ViewConfig
            .get()
            .observers.observe(getViewLifecycleOwner(),
                SplashAdStateObserver<StatusResult<*>>(this)
            )
    }

    val viewHolder get() = getBinding()
    val btnObserver get() = getBtnObserver(this)
    fun commitAdFragment() = commitAdFragment(this)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStopAd() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ItemViewHolder>(
            inflater,
            R.layout.open__layout_splash_ad, container, false, null
        )
    }

    companion object {
        @JvmStatic
        fun getBtnObserver(fragment: SplashAdFragment): BtnInterfaceObserver {
            return fragment.observerLazy.value
        }

        @JvmStatic
        fun commitAdFragment(fragment: SplashAdFragment) {
            var fragmentManager: FragmentManager? = null
            // parentFragmentManager throws when the fragment is not attached. In that case the
            // manager stays null and the method returns without a transaction.
            try {
                fragmentManager = fragment.parentFragmentManager
            } catch (ignored: Exception) {
            }
            if (fragmentManager == null) {
                return
            }
            fragmentManager.beginTransaction().let {
                it.remove(fragment)
                // Allowing state loss lets the removal go through even after the host has saved
                // its state.
                it.commitAllowingStateLoss()
            }

        }
    }
}
