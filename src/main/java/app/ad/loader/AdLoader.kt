package app.ad.loader

import ad.view.model.AdRecord
import android.app.Activity
import android.view.ViewGroup
import app.ad.pool.AdSlot
import app.cache.model.ResultCallback
import app.codec.base64.Base64Decoder
import app.crash.Log2
import app.db.monitor.ValueHolder
import app.host.ActivityHost
import app.host.GroupHost
import app.view.binding.ViewFactory
import app.view.config.host.PopupHost
import app.view.config.host.PopupListener
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.codec.StringDecoder
import androidx.lifecycle.LifecycleOwner

/**
 * AdLoader - 统一的广告加载入口
 *
 * 将广告加载、预加载、状态查询和静音设置转发给当前持有的加载器。
 * 未设置加载器时直接返回失败结果。
 *
 * 主要功能：
 * 1. 广告加载：根据广告位加载广告
 * 2. 广告预加载：提前准备广告
 * 3. 状态查询：检查广告是否已准备好
 * 4. 静音设置：统一设置广告的静音状态
 */
class AdLoader : ValueHolder<AdLoaderContract>(), AdLoaderContract {

    /**
     * 加载广告
     *
     * 根据参数创建广告位，设置优先级和预加载次数后发起加载。
     *
     * @param slotName 广告位名称
     * @param host 视图容器持有者（View 或 Activity）
     * @param configHolder 配置持有者（可选）
     * @param loader 自定义加载器（可选）
     * @param priority 优先级
     * @param preLoadCount 预加载次数
     * @param listener 广告加载结果回调
     * @return 广告功能接口，未设置加载器时为 null
     */
    fun loadAd(
        slotName: String,
        host: PopupHost,
        configHolder: LifecycleOwner? = null,
        loader: ViewFactory? = null,
        priority: Int = 320,
        preLoadCount: Int = 0,
        listener: ResultCallback<AdRecord<AdSlot>>
    ): PopupListener? {
        val adSlot = AdSlot(slotName, configHolder, loader)
        adSlot.priority = priority
        adSlot.loadCount = preLoadCount
        return request(adSlot, host, listener)
    }

    /**
     * 加载广告（使用AdSlot对象）
     *
     * 这是最基础的广告加载方法，接收一个完整的 AdSlot 对象来处理广告加载。
     * 所有其他加载方法最终都会调用这个方法。
     *
     * @param adSlot 广告位对象
     * @param host 视图容器持有者
     * @param listener 广告加载结果回调
     * @return 广告功能接口，未设置加载器时为 null
     */
    override fun request(
        adSlot: AdSlot,
        host: PopupHost,
        listener: ResultCallback<AdRecord<AdSlot>>
    ): PopupListener? {
        Log2.logInfo(
            StringDecoder.decode(ByteArray(0), 50),
            StringDecoder.decode(ByteArray(0), 215) + adSlot
        )
        val loader = value
        if (loader == null) {
            listener.accept(
                AdRecord<AdSlot>(
                    adSlot, AdStatus.ERROR,
                    Base64Decoder.decodeBase64WithKey(ByteArray(0), 87)
                )
            )
            return null
        }
        // 回调经包装后交给加载器
        return loader.request(adSlot, host, ResultCallbackWrapper(listener))
    }

    /**
     * 预加载广告
     *
     * 根据广告位名称预加载广告，提前准备好广告资源以提升后续展示的速度。
     *
     * @param slotName 广告位名称
     * @param listener 预加载结果回调
     * @return 预加载请求是否成功发起
     */
    override fun preload(slotName: String, listener: ResultCallback<AdRecord<AdSlot>>): Boolean {
        Log2.logInfo(
            StringDecoder.decode(ByteArray(0), 54),
            Base64Decoder.decodeBase64WithKey(ByteArray(0), 22) + slotName
        )
        val loader = value
        if (loader == null) {
            listener.accept(
                AdRecord<AdSlot>(
                    AdSlot(slotName), AdStatus.ERROR, StringDecoder.decode(
                        ByteArray(0),
                        57
                    )
                )
            )
            return false
        }
        return loader.preload(slotName, listener)
    }

    /**
     * 检查广告是否准备好
     *
     * 检查指定广告位的广告是否已经加载完成并准备好展示。
     *
     * @param slotName 广告位名称
     * @return true表示广告已准备好，false表示未准备好
     */
    override fun isReady(slotName: String): Boolean {
        val loader = value
        if (loader == null) {
            Log2.logInfo(
                StringDecoder.decode(ByteArray(0), 124),
                StringDecoder.decode(ByteArray(0), 232)
            )
            return false
        }
        return loader.isReady(slotName)
    }

    /**
     * 设置广告静音状态
     *
     * @param muted true-静音，false-取消静音
     * @return 设置是否成功，未设置加载器时为 false
     */
    override fun setMuted(muted: Boolean): Boolean {
        val loader = value
        if (loader == null) {
            Log2.logInfo(
                Base64Decoder.decodeBase64WithKey(ByteArray(0), 76),
                Base64Decoder.decodeBase64WithKey(ByteArray(0), 22)
            )
            return false
        }
        return loader.setMuted(muted)
    }

    /**
     * 便捷方法：在指定容器中加载广告
     * 
     * @param slotName 广告位名称
     * @param container 广告容器视图组
     * @param configHolder 配置持有者
     * @param listener 加载结果回调
     * @return 广告回调接口
     */
    fun loadAdIntoView(
        slotName: String,
        container: ViewGroup,
        configHolder: LifecycleOwner,
        listener: ResultCallback<AdRecord<AdSlot>>
    ): PopupListener? {
        return request(AdSlot(slotName, configHolder), GroupHost(container), listener)
    }

    /**
     * 便捷方法：为Activity加载广告
     * 
     * @param slotName 广告位名称
     * @param activity Activity实例
     * @param configHolder 配置持有者
     * @param listener 加载结果回调
     * @return 广告回调接口
     */
    fun loadAdForActivity(
        slotName: String,
        activity: Activity,
        configHolder: LifecycleOwner,
        listener: ResultCallback<AdRecord<AdSlot>>
    ): PopupListener? {
        return request(AdSlot(slotName, configHolder), ActivityHost(activity), listener)
    }

    /**
     * 便捷方法：预加载广告（使用空回调）
     * 
     * @param slotName 广告位名称
     * @return 是否成功发起预加载
     */
    fun preloadDefault(slotName: String): Boolean {
        return preload(slotName) { }
    }

    /**
     * 便捷方法：加载广告并设置回调
     * 
     * @param slotName 广告位名称
     * @param host 视图容器持有者
     * @param configHolder 配置持有者
     * @param preCallback 广告位创建后、发起加载前的回调
     * @param loadCallback 加载回调
     * @return 广告回调接口
     */
    fun loadAdWithListener(
        slotName: String,
        host: PopupHost,
        configHolder: LifecycleOwner,
        preCallback: ResultCallback<AdSlot>,
        loadCallback: ResultCallback<AdRecord<AdSlot>>
    ): PopupListener? {
        val slot = AdSlot(slotName, configHolder)
        preCallback.accept(slot)
        return request(slot, host, loadCallback)
    }

    /**
     * The pop-up scene page's names: [loadAdWithListener] (show [slotName] in [host] for [owner]), [preload] with a
     * listener, and [preloadDefault].
     */
    fun showAd(
        slotName: String,
        host: PopupHost,
        owner: LifecycleOwner,
        preCallback: ResultCallback<AdSlot>,
        loadCallback: ResultCallback<AdRecord<AdSlot>>
    ): PopupListener? = loadAdWithListener(slotName, host, owner, preCallback, loadCallback)

    fun loadAd(slotName: String, listener: ResultCallback<AdRecord<AdSlot>>): Boolean = preload(slotName, listener)

    fun preloadAd(slotName: String): Boolean = preloadDefault(slotName)

    companion object {
        @get:JvmName("instance") val instance by lazy { AdLoader() }

        init {
            // 类加载时调用一次解码
            StringDecoder.decode(ByteArray(0), 194)
        }

        fun getInstance(): AdLoader {
            return instance
        }
    }
}
