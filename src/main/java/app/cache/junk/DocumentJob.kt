package app.cache.junk

import android.provider.DocumentsContract
import android.util.Log
import app.storage.cache.FileDeleter
import app.cache.junk.media.task.MediaTask
import app.cache.model.DeleteRequest
import app.cache.model.PageBatch
import app.cache.model.PageRequest
import app.codec.base64.StringLookup
import app.config.cache2.EventDispatcher
import app.core.di.ComponentHolder
import java.util.concurrent.atomic.AtomicBoolean
import lib.observable.Cache2
import app.codec.StringDecoder

class DocumentJob(builder: Builder) {
    val priority = builder.priority ?: 0

    /** The job's key in the channel hub (its priority). */
    val id: Int
        get() = priority
    val items = builder.items
    val listener = builder.listener

    val observers = Cache2<PageRequest>()
    val active = AtomicBoolean(true)
    val cancelled = AtomicBoolean(false)

    /** The job's kind (its priority: 2 the WeChat scan, 4 the QQ scan), as the WeChat/QQ page reads it. */
    val type: Int
        get() = priority

    /** The job's live progress ([observers]), as the WeChat/QQ page observes it. */
    val liveData: Cache2<PageRequest>
        get() = observers

    /** Deletes one file of the job (see [runDelete]). */
    fun runDelete(request: DeleteRequest): Boolean = delete(request)

    /** The scan step ([ScanLambda]), as the channel hub starts a registered job. */
    suspend fun call() = ScanLambda(this)()

    /** The scan step, then its result (the batch of the last request published) to [callback]. */
    suspend fun call(callback: (PageBatch) -> Unit) {
        ScanLambda(this)()
        observers.latest?.batch?.let(callback)
    }

    /** The scan step, then each file it found to [callback]. */
    suspend fun dispatch(callback: (DeleteRequest) -> Unit) {
        call { batch -> batch.entries?.forEach { entry -> entry.tags?.forEach(callback) } }
    }

    /** The clean step ([JunkCleanCoroutine]) for the chosen files of the scan result. */
    suspend fun process(data: List<DeleteRequest>) = JunkCleanCoroutine(this, data)

    interface Listener {
        fun onUpdate(size: Long, requests: List<DeleteRequest>)
    }

    private fun delete(request: DeleteRequest): Boolean {
        request.uri?.let {
            return try {
                val appComponent = ComponentHolder.baseAppComponent

                DocumentsContract.deleteDocument(appComponent.context().contentResolver, it)
                true
            } catch (e: Exception) {
                false
            }
        }
        return FileDeleter.delete(request.path)
    }

    class Builder {
        @JvmField var priority: Int? = null
        @JvmField var items: List<MediaTask>? = null
        @JvmField var listener: Listener? = null
        @JvmField var extra: Any? = null

        /** The [listener], as the junk page's loader names it. */
        var callback: Listener?
            get() = listener
            set(value) { listener = value }

        fun setItems(items: List<MediaTask>): Builder {
            this.items = items
            return this
        }

        fun setPriority(priority: Int): Builder {
            this.priority = priority
            return this
        }
    }

    companion object {
        const val NONE = 0

        init {
            // Result is discarded.
            StringDecoder.decode(byteArrayOf(), 177)
        }

        @JvmStatic
        fun runDelete(thiz: DocumentJob, request: DeleteRequest) = thiz.delete(request)

        @JvmStatic
        fun enqueue(thiz: DocumentJob, request: PageRequest) {
            request.pageSize = 101
            thiz.observers.add(request)
            Log.d(StringDecoder.decode(byteArrayOf(), 223), StringLookup.decode(byteArrayOf(), 47))
        }

        @JvmStatic
        fun finish(thiz: DocumentJob, request: PageRequest) {
            request.pageSize = 103
            thiz.observers.add(request)
            Log.d(StringLookup.decode(byteArrayOf(), 191), StringLookup.decode(byteArrayOf(), 208))
            EventDispatcher.instance.onEvent(StringDecoder.decode(byteArrayOf(), 116))
        }
    }
}
