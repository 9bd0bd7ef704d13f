package app.startup

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import core.common.event.lifecycle.LifecycleTracker
import core.common.event.report.api.CleanupDialog
import core.common.event.report.api.ReportApi

/**
 * 生命周期监听。
 *
 * 回调后在主线程延迟 10 秒，仅首次启动一次 [CleanupDialog] 任务。
 */
internal class DelayedStartupCallback : LifecycleTracker.Listener {

    override fun onForeground() {
        // No-op
    }

    override fun onBackground() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(TimeUnit.SECONDS.toMillis(10L))

            if (!ReportApi.isReady) {
                ReportApi.isReady = true
                GlobalScope.launch(block = CleanupDialog(null))
            }
        }
    }
}
