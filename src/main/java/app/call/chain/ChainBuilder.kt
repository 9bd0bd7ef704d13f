package app.call.chain

import app.cache.junk.DocumentJob
import app.media.task.BaseCleanAction
import app.junk.scan.PackageCleanAction
import app.report.scan.ComponentLoadTask
import app.report.scan.FileCacheScanner
import app.report.scan.FileScanTask
import app.report.scan.ItemListLoader
import app.report.scan.SafFileLister
import app.report.scan.StorageScanner
import app.codec.base64.StringLookup
import app.lib.text.codec.strings.StringCodec

/**
 * 频道构建器
 * 负责创建各种类型的调用通道
 */
object ChainBuilder {

    /**
     * 构建默认频道
     *
     * @param listener 调用监听器
     * @param isSync 是否为同步通道
     * @return 配置好的 DocumentJob 实例
     */
    fun buildDefault(
        listener: DocumentJob.Listener? = null,
        isSync: Boolean = false
    ): DocumentJob {
        val interceptors = arrayListOf<BaseCleanAction>()

        // 优先级设置：同步通道级别更高
        val priority = if (isSync) 64
        else 4

        with(interceptors) {
            createDefaultInterceptor()            // 结果未使用
            add(createAuthInterceptor())          // 认证拦截器
            add(ComponentLoadTask())
            add(FileScanTask())
            add(StorageScanner())
        }

        return DocumentJob(DocumentJob.Builder().apply {
            setPriority(priority)
            setItems(interceptors)
            this.listener = listener
        })
    }

    /**
     * 构建轻量级频道
     *
     * @param listener 调用监听器
     * @param isSync 是否为同步通道
     * @return 配置好的 DocumentJob 实例
     */
    fun buildLight(
        listener: DocumentJob.Listener? = null,
        isSync: Boolean = false
    ): DocumentJob {
        val interceptors = arrayListOf<BaseCleanAction>()

        val priority = if (isSync) 32
        else 2

        with(interceptors) {
            createDefaultInterceptor()            // 结果未使用
            add(createDefaultInterceptor())       // 默认拦截器
            add(ItemListLoader())
            add(FileCacheScanner())
            add(SafFileLister())
        }

        return DocumentJob(DocumentJob.Builder().apply {
            setPriority(priority)
            setItems(interceptors)
            this.listener = listener
        })
    }

    /**
     * The WeChat/QQ page's scan jobs with its listener: the WeChat scan (job 2, [buildLight], as the WeChat scene
     * builds it) and the QQ scan (job 4, [buildDefault], as the QQ scene builds it).
     */
    fun createDefault(listener: DocumentJob.Listener?): DocumentJob = buildLight(listener)

    fun build(listener: DocumentJob.Listener?): DocumentJob = buildDefault(listener)

    /** [buildDefault] and [buildLight] under the parameter names that their callers give. */
    fun buildDefault(recursive: Boolean): DocumentJob = buildDefault(null, recursive)

    fun buildLight(flag: Boolean): DocumentJob = buildLight(null, flag)

    /**
     * 创建默认拦截器
     */
    fun createDefaultInterceptor(): BaseCleanAction {
        return PackageCleanAction(
            StringCodec.decode(byteArrayOf(), 29),
            StringLookup.decode(byteArrayOf(), 203)
        )
    }

    /**
     * 创建认证拦截器
     */
    fun createAuthInterceptor(): BaseCleanAction {
        return PackageCleanAction(
            StringCodec.decode(byteArrayOf(), 55),
            StringLookup.decode(byteArrayOf(), 249)
        )
    }
}
