package com.app.apiimpl.news.ad

import ByteStrings.ui.recycler.RectItemDecoration
import android.content.res.Resources
import android.graphics.Rect
import app.news.ad.video.MediaPicAdView
import app.news.ad.video.NewsMediaVideoAdHolder
import app.news.ad.video.TextImageAdView
import app.view.binding.ViewFactory

/**
 * The news lists' ad row views: one of the three ad layouts, picked at random, and the spacing around the row.
 * The same two factories as `createFooter`/`createItemDecoration` of app/ads/cpu/callback/BinderSetupKt.kt
 * (not in the build yet): point this at them once it is.
 */
object NewsAdViewFactories {

    fun createRandomStrategy(): ViewFactory = when ((0..2).random()) {
        1 -> MediaPicAdView()
        2 -> NewsMediaVideoAdHolder()
        else -> TextImageAdView()
    }

    fun createItemDecoration(): ViewFactory {
        val spaceH = (5 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val spaceW = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        return RectItemDecoration(Rect(spaceW, spaceH, spaceW, spaceH))
    }
}
