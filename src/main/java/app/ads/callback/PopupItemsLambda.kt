/*
 * Runs the current group's tasks one after another while publishing progress, then stretches the
 * run to at least 8 seconds before completing. With no group or no tasks it waits 2 seconds
 * instead. Every path that returns normally reports true through onDone.
 */
package app.ads.callback

import app.cache.model.ResultCallback
import app.events.EventLogs
import kotlinx.coroutines.delay

/**
 * 依次执行当前任务组中的每一项并更新进度，整体耗时不足 8 秒时先补足等待，再回调完成
 */
suspend fun ActivityFlowController.popupItems(onDone: ResultCallback<Any?>) {
    val adItems = handler.currentGroup()?.tasks ?: run {
        delay(2000)
        onDone.accept(true)
        return
    }

    if (adItems.isEmpty()) {
        delay(2000)
        onDone.accept(true)
        return
    }

    val startTime = System.currentTimeMillis()

    // The full list is posted before any task starts, so observers see every item up front.
    pendingEvents.post(adItems)

    val count = adItems.size
    for (index in 0 until count) {
        val item = adItems[index]
        // Each item is marked 2 while its action runs and 3 once it returns, so items finish
        // strictly in list order.
        item.state = 2
        progress.post(index)
        item.action()
        item.state = 3

        // The index is posted again after every item except the last; with 3 items progress
        // receives 0, 0, 1, 1, 2.
        if (index < adItems.size - 1) {
            progress.post(index)
        }
    }

    val elapsed = System.currentTimeMillis() - startTime
    if (elapsed > 8000) {
        onDone.accept(true)
        return
    }

    val waitBytes = byteArrayOf()
    for (i in 18 downTo 1) {
        waitBytes[i] = (waitBytes[i].toInt() xor waitBytes[i - 1].toInt()).toByte()
    }
    waitBytes[0] = (waitBytes[0].toInt() xor 213).toByte()
    EventLogs.createTertiary().debug("${ActivityFlowController.logTag} ${String(waitBytes, Charsets.UTF_8)}")
    // Tops the run up to 8 seconds: 3000 ms elapsed waits 5000 ms more, and exactly 8000 ms lands
    // here and waits 0.
    stayFor(8000 - elapsed)

    val doneBytes = byteArrayOf()
    for (i in 16 downTo 1) {
        doneBytes[i] = (doneBytes[i].toInt() xor doneBytes[i - 1].toInt()).toByte()
    }
    doneBytes[0] = (doneBytes[0].toInt() xor 183).toByte()
    EventLogs.createTertiary().debug("${ActivityFlowController.logTag} ${String(doneBytes, Charsets.UTF_8)}")
    onDone.accept(true)
}
