package app.call.hub

import app.cache.junk.DocumentJob
import app.core.cleaner.model.FileOp
import app.core.cleaner.model.JobResult
import app.storage.cache.ScopeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lib.text.codec.strings.StringCodec
import kotlin.LazyThreadSafetyMode

/**
 * 频道哨兵 / 通道集线器
 * 负责管理所有频道任务的执行与调度
 */
class ChannelHub {

    // 存放注册的任务（按优先级存储）
    val calls by lazy { mutableMapOf<Int, DocumentJob>() }

    companion object {
        private val hub by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChannelHub() }

        init {
            // 结果未使用
            StringCodec.decode(byteArrayOf(), 64)
        }

        fun getInstance() = hub

        /** The hub, under the names that the junk page's loader and the home header call it. */
        val instance: ChannelHub
            @JvmName("instance") get() = hub

        val lazyHolder: Companion
            get() = this
    }

    /** The registered jobs by their id (priority), as the home header reads them. */
    val jobs: MutableMap<Int, DocumentJob>
        get() = calls

    /**
     * 在协程中执行任务，结果交给回调
     */
    fun dispatch(channel: DocumentJob, callback: (FileOp) -> Unit) {
        ScopeHelper.launch {
            kotlin.runCatching {
                channel.dispatch(callback)
            }
        }
    }

    /**
     * 将文件列表交给对应的已注册任务处理
     */
    fun process(msg: Int, data: List<FileOp>) {
        calls[msg]?.let { job ->
            ScopeHelper.launch {
                kotlin.runCatching {
                    job.process(data)
                }
            }
        }
    }

    /**
     * 注册通道任务
     */
    fun register(job: DocumentJob) {
        calls[job.priority] = job // 注册通道任务
        ScopeHelper.launch { job.call() }
    }

    /** [register] under the name the WeChat/QQ page calls. */
    fun execute(job: DocumentJob) = register(job)

    /**
     * Runs [channel] on IO and hands each file it found to [callback] (the scenes' form of [dispatch]).
     */
    suspend fun execute(channel: DocumentJob, callback: (FileOp) -> Unit) {
        calls[channel.priority] = channel
        withContext(Dispatchers.IO) { channel.dispatch(callback) }
    }

    /**
     * 核心执行流程
     */
    suspend fun executeSuspend(channel: DocumentJob, callback: (JobResult) -> Unit) {
        calls[channel.priority] = channel // 注册通道任务
        withContext(Dispatchers.IO) { channel.call(callback) }
    }
}
