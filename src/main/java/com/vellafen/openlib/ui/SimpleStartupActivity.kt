package com.vellafen.openlib.ui

import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cache.model.ResultCallback
import app.lifecycle.callbacks.CountdownResumer
import app.lifecycle.callbacks.CountingRunnableConsumer
import app.lifecycle.callbacks.ResultConsumer
import app.lifecycle.callbacks.SplashAdFragment
import app.lifecycle.callbacks.SplashAdLoadTask
import app.nav.route.PermissionRequester
import app.nav.route.SdkPrepareHelper
import app.open.ui.startup.log.InstaAppHooker
import app.splash.timeout.SplashViewModel
import app.splash.timeout.loadTimeoutProgress
import cn.thwandroidcic.wvcctssonar.R
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * The launcher. It shows the splash, runs the start steps one after the other, then opens the main screen and closes:
 * 1. [LoadStep]: the SDK gate ([SplashAdLoadTask]: it waits for the remote config and the session, or for its own
 *    timeout) and the start-up permissions ([PermissionRequester]) side by side; a shared count of the parts still
 *    pending resumes the start when both are done. Meanwhile the progress bar fills over the gate's longest wait.
 * 2. [AdWebListener]: the splash ad ([SplashAdFragment]) until it reports its result code (-1 clicked, -2 failed,
 *    -3 closed or timed out).
 * 3. The main screen, through its ARouter route.
 */
class SimpleStartupActivity : AppCompatActivity() {

    /** The start steps, as the start-up record names them. */
    enum class Step {
        SDK_AND_PERMISSIONS, SPLASH_AD;

        val label: String get() = name

        /** The step with its place in the start, e.g. "1/2 SDK_AND_PERMISSIONS". */
        fun describe(): String = "${ordinal + 1}/${values().size} $label"
    }

    private val viewModel by lazy { ViewModelProvider(this).get(SplashViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.open__activity_simple_startup)
        val progressBar = findViewById<ProgressBar>(R.id.splash_progress)
        viewModel.progress.observe(this) { progressBar.progress = it.toInt() }
        lifecycleScope.launch {
            LoadStep(Step.SDK_AND_PERMISSIONS).run()
            AdWebListener(Step.SPLASH_AD).run()
            openMain()
        }
    }

    /** Step 1: the SDK gate and the start-up permissions, side by side; resumes when both are done. */
    inner class LoadStep(val capturedName: Step) {
        val capturedActivity: SimpleStartupActivity get() = this@SimpleStartupActivity

        suspend fun run(): Boolean {
            val progressJob = lifecycleScope.launch {
                loadTimeoutProgress(viewModel, SdkPrepareHelper.helperLazy.value.computeDelay())
            }
            viewModel.loadJob = progressJob
            val done = suspendCoroutine<Boolean> { continuation ->
                val pending = AtomicInteger(2)
                val resumer = CountdownResumer(pending, continuation)
                SplashAdLoadTask(this, pending, resumer).startAdFlow()
                PermissionRequester.requestPermissions(
                    capturedActivity,
                    startupPermissions(),
                    ResultCallback<Boolean> { asked ->
                        InstaAppHooker.getRequester().record(capturedName.describe() + " special permission asked: " + asked)
                    },
                    CountingRunnableConsumer<Boolean?>(
                        Runnable { InstaAppHooker.getRequester().record(capturedName.describe() + " permissions answered") },
                        pending,
                        resumer
                    )
                )
            }
            progressJob.cancel()
            viewModel.progress.value = 100f
            return done
        }
    }

    /** Step 2: the splash ad; resumes with the ad fragment's result code (logged by [ResultConsumer]). */
    inner class AdWebListener(val requester: Step) {
        suspend fun run(): Boolean = suspendCoroutine { continuation ->
            val fragment = SplashAdFragment()
            SplashAdFragment.getBtnObserver(fragment).resultCallback = ResultConsumer<Int>(this, continuation)
            supportFragmentManager.beginTransaction()
                .replace(R.id.splash_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    /** The dangerous permissions that the manifest asks for and that are not granted yet. */
    private fun startupPermissions(): Array<String> {
        val requested = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions ?: return emptyArray()
        return requested.filter { name ->
            val info = try {
                packageManager.getPermissionInfo(name, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            info != null &&
                (info.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS &&
                ContextCompat.checkSelfPermission(this, name) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
    }

    private fun openMain() {
        ARouter.getInstance().build(MAIN_ROUTE).navigation(this)
        finish()
    }

    companion object {
        /** The route of app.main.MainActivity. */
        private const val MAIN_ROUTE = "/app/main"
    }
}
