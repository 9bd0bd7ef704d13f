/*
 * Builds a task with a decoded name and a value of 1, writes its serial into the given Bundle,
 * attaches the callback as its block and hands it to the scheduler.
 */
package app.ads.presentation

import android.os.Bundle
import app.scheduler.Task
import app.scheduler.TaskScheduler

class BundleCounterTask(val bundle: Bundle, val onDone: Runnable) : Runnable {
    override fun run() {
        // Inline-decoded task name
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (44 xor bs[0].toInt()).toByte()
        val task = Task(String(bs, Charsets.UTF_8), 1)
        // The serial goes into the bundle before the task is enqueued, so the bundle already holds
        // it once the scheduler has the task.
        bundle.putInt(TaskScheduler.TAG, task.serial)
        task.block = onDone
        TaskScheduler.enqueue(task)
    }
}
