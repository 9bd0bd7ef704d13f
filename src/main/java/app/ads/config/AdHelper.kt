/*
 * Stateless helpers for ad handling: copying an AdStatus onto an ADParam's state, checking whether
 * ViewConfig's current item matches a target, and turning a network name into an AdSource. Each
 * function reads only its arguments or the ViewConfig singleton.
 */
package app.ads.config

import app.ad.loader.DefaultTitleProvider
import app.ad.pool.AdTarget
import app.ad.loader.ViewConfig
import logging.LogHelper
import guard.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import app.codec.StringDecoder

/**
 * 广告辅助工具类
 */
object AdHelper {

    /**
     * 按广告状态的枚举序号更新广告参数的状态
     */
    fun applyStatus(param: ADParam, status: AdStatus) {
        LogHelper.log(DefaultTitleProvider,
            StringDecoder.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 27) + status)

        // This dispatches on the enum's ordinal rather than its constant, so reordering AdStatus
        // changes which branch runs. Ordinals 3, 5 and 8 set load success, opened and closed;
        // every other ordinal leaves the parameter untouched.
        when (status.ordinal) {
            3 -> {
                param.setStatusLoadSuccess()
            }
            5 -> {
                param.setStatusOpened()
            }
            8 -> {
                param.setStatusClosed()
            }

            else -> {

            }
        }
    }
    
    /**
     * 检查广告配置是否可用
     */
    fun canShow(target: AdTarget): Boolean {
        // A null current item makes the safe call yield null, and null == true is false.
        if (ViewConfig.get().getCurrentItem()?.matchesType(target) == true) {
            return true
        }
        return false
    }
    
    /**
     * 将字符串转换为广告来源
     */
    fun toAdSource(str: String?): AdSource {
        // The input is lowercased first, so matching ignores case. The first key that equals it
        // wins, and a null or unmatched string falls through to AdSource.UNKNOWN.
        return when (str?.lowercase()) {
            StringDecoder.decode(byteArrayOf(), 89) -> AdSource.MI
            TextDecoder.decode(byteArrayOf(), 154) -> AdSource.GDT
            TextDecoder.decode(byteArrayOf(), 22) -> AdSource.BAIDU
            StringDecoder.decode(byteArrayOf(), 191) -> AdSource.TOPON
            StringDecoder.decode(byteArrayOf(), 145) -> AdSource.SIGMOB
            StringDecoder.decode(byteArrayOf(), 18) -> AdSource.ADMOB
            StringDecoder.decode(byteArrayOf(), 114) -> AdSource.OPPO
            StringDecoder.decode(byteArrayOf(), 123) -> AdSource.VIVO
            TextDecoder.decode(byteArrayOf(), 163) -> AdSource.IRONS
            TextDecoder.decode(byteArrayOf(), 193) -> AdSource.MTG
            StringDecoder.decode(byteArrayOf(), 103) -> AdSource.HEAD_LINE
            TextDecoder.decode(byteArrayOf(), 176) -> AdSource.M_JUHE
            StringDecoder.decode(byteArrayOf(), 246) -> AdSource.KUAISHOU
            else -> AdSource.UNKNOWN
        }
    }
}
