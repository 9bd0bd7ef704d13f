package app.ad.ui

import android.view.View

/**
 * 广告视图绑定器，子类负责把内容绑定到给定视图上。
 */
sealed class AdViewBinder {
    /**
     * @param adView 要绑定的视图
     */
    abstract fun bind(adView: View)
}
