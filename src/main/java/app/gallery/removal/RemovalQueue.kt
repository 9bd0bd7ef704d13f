/*
 * Removes media records one at a time and reports each result to the caller before starting the
 * next. enqueue wraps each item's drmInitData in a RemovalTask on the pending queue and calls
 * processNext, which polls one task, stores it in current and passes it to removeItem. removeItem
 * runs a RemoveTask through a new RemoveExecutor: status ordinal 0 reports success at once, while
 * ordinal 1 leaves a retry callback on the task for onActivityResult to call later with the user's
 * answer. Because processNext runs again only from inside the removal callback, a task never
 * starts before the previous one has reported.
 */
package app.gallery.removal

import app.logging2.Logger
import app.cache.model.MediaFormat
import app.cache.model.ResultCallback
import app.gallery.media.job.RemoveExecutor
import app.gallery.job.recycled.RemoveRequest
import app.gallery.job.recycled.RemoveTask
import app.feature.gallery.job.CleanupJob.RemoveWorker as RemoveTarget
import app.media.model.ParcelRecord
import android.app.Activity
import android.content.Context
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class RemovalQueue {

    /**
     * Tasks waiting to run, in first-in first-out order; equality is by item.userId, so queue
     * lookups and removals match any task with the same userId.
     */
    val pending = LinkedBlockingQueue<RemovalTask>()

    /**
     * The task most recently handed to removeItem; onActivityResult reads its callback, and the
     * field is not reset when the task finishes.
     */
    var current: RemovalTask? = null

    fun enqueue(context: Context, items: List<MediaFormat>, listener: ResultCallback<ParcelRecord?>) {
        for (item in items) {
            // Items without drmInitData are skipped; with an empty or all-skipped list,
            // processNext only logs and returns.
            if (item.drmInitData != null) {
                pending.add(RemovalTask(item.drmInitData!!))
            }
        }

        processNext(context, listener)
    }

    fun processNext(context: Context, listener: ResultCallback<ParcelRecord?>) {
        Logger.logDebug(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 3),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 5) + pending.size
        )
        if (pending.isNotEmpty()) {
            // poll already takes the head off the queue, and it returns null if another caller
            // emptied it after the isNotEmpty check.
            val current = pending.poll()
            if (current != null) {
                Logger.logDebug(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 204),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 175) + current.item.userId
                )
                this.current = current
                // Since poll has already removed this task, this removes at most one other queued
                // task with the same userId, so a duplicate listed earlier is not run twice.
                pending.remove(current)
                // processNext is called again only inside this callback, which keeps the removals
                // strictly one after another.
                removeItem(context, current, object : ResultCallback<Boolean> {
                    override fun accept(value: Boolean) {
                        Logger.logDebug(
                            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 75),
                            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 14) +
                                current.item.userId +
                                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 22) + value
                        )
                        // The result of this check on value decides whether the listener gets the
                        // record or null; the queue moves on in both cases.
                        if (O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.ooOOOoOo(byteArrayOf(), 168, value)) {
                            listener.accept(current.item)
                        } else {
                            listener.accept(null)
                        }
                        processNext(context, listener)
                    }
                })
            }
        }
    }

    fun removeItem(context: Context, task: RemovalTask, listener: ResultCallback<Boolean>) {
        Logger.logDebug(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 123),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 9) + task.item.userId
        )
        // A new executor is created for every attempt, including each retry from the permission
        // path.
        val executor = RemoveExecutor()
        val request = RemoveRequest(task.item, context) { status: RemoveStatus ->
            when (status.ordinal) {
                0 -> {
                    Logger.logDebug(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 60),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 153)
                    )
                    listener.accept(true)
                }

                1 -> {
                    Logger.logDebug(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 4),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 99)
                    )
                    // Wait for onActivityResult before retrying the removal.
                    task.callback = { value ->
                        Logger.logDebug(
                            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 197),
                            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 111) +
                                task.item.userId +
                                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 93) + value
                        )
                        if (value) {
                            // A retry goes through the whole removal again with the same listener,
                            // so it can return to status 1 and wait for another activity result.
                            removeItem(context, task, listener)
                        } else {
                            listener.accept(false)
                        }
                    }
                }

                else -> {

                }
            }
        }
        // Only the record and the status lambda are passed on; the executor reports back only
        // through that lambda.
        val target = RemoveTarget(request.item)
        executor.execute(RemoveTask(target, request.context, request.callback))
    }

    /** [onActivityResult], as the media clean activity hands it the result. */
    fun onResult(requestCode: Int, resultCode: Int) = onActivityResult(requestCode, resultCode)

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Results with any other request code are ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.logDebug(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 246),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 22) + current?.item?.userId
                )
                // invoke returns Unit, which is never null, so this is null only when there is no
                // current task or it has no callback, and then only a log is written.
                if (current?.callback?.invoke(true) == null) {
                    Logger.logDebug(
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 103),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 139)
                    )
                }
            } else {
                Logger.logDebug(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 57),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 246) + current?.item?.userId
                )
                // Any result code other than RESULT_OK counts as refusal, and the callback then
                // reports false to the listener.
                if (current?.callback?.invoke(false) == null) {
                    Logger.logDebug(
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 35),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 239)
                    )
                }
            }
        }
    }

    /**
     * Two tasks are equal when their items share a userId; the callback is left out of both equals
     * and hashCode.
     */
    class RemovalTask(val item: ParcelRecord, var callback: ((Boolean) -> Unit)? = null) {

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else other != null && javaClass === other.javaClass && item.userId == (other as RemovalTask).item.userId
        }

        override fun hashCode(): Int {
            return Objects.hash(item.userId)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 216)).append(item)
                .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 87)).append(callback)
            // The returned text is whatever this call produces from the builder, not the builder's
            // own string.
            return O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 73, builder)
        }

    }

    companion object {
        /**
         * Runs once when the class is first initialised, and its return value is discarded.
         */
        init {
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 221)
        }
    }

}
