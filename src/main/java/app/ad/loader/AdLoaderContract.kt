package app.ad.loader

import ad.view.model.AdRecord
import app.ad.pool.AdSlot
import app.cache.model.ResultCallback
import app.view.config.host.PopupHost
import app.view.config.host.PopupListener

/**
 * AdLoaderContract - 广告加载器接口
 *
 * 定义了广告加载器的统一接口规范。
 *
 * 主要功能：
 * 1. 广告加载：根据广告位加载并展示广告
 * 2. 广告预加载：提前准备广告资源
 * 3. 状态查询：检查广告是否准备就绪
 * 4. 静音设置：统一设置广告静音状态
 */
interface AdLoaderContract {
    /**
     * 加载并展示广告
     *
     * @param adSlot 广告位信息
     * @param host 广告容器（View 或 Activity）
     * @param listener 广告回调监听器
     * @return 广告功能接口，可用于控制广告
     */
    fun request(
        adSlot: AdSlot,
        host: PopupHost,
        listener: ResultCallback<AdRecord<AdSlot>>
    ): PopupListener?

    /**
     * 预加载广告
     *
     * @param slotName 广告位名称
     * @param listener 预加载回调
     * @return 预加载请求是否成功
     */
    fun preload(slotName: String, listener: ResultCallback<AdRecord<AdSlot>>): Boolean

    /**
     * 检查广告是否准备就绪
     *
     * @param slotName 广告位名称
     * @return true-广告已准备好，false-广告未准备好
     */
    fun isReady(slotName: String): Boolean

    /**
     * 设置广告静音状态
     *
     * @param isMuted true-静音，false-取消静音
     * @return 设置是否成功
     */
    fun setMuted(isMuted: Boolean): Boolean
}
