/*
 * Function object for (AdStatus) -> Unit callbacks that sorts statuses into closed, clicked and a
 * catch-all branch, each holding only a comment.
 */
package app.ui.ad.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调
 */
object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(it: AdStatus) {
        when (it) {
            AdStatus.onAdClosed -> {
                // 广告关闭
            }

            AdStatus.onAdClicked -> {
                // 广告点击
            }
            else -> {
                // others
            }
        }
    }
}
