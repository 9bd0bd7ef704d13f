package com.app.core.feed.news.config

import app.account.settings.AdSettings

/**
 * Where the news lists put their ad rows: the first ad's position and the number of items between two ads, as the
 * ad settings ([AdSettings.newsFirstAdInt], [AdSettings.newsAdIntervalInt]) give them.
 */
class NewsAdConfig private constructor() {

    var settings: AdSettings = AdSettings()

    val firstPosition: Int
        get() = settings.newsFirstAdInt

    val interval: Int
        get() = settings.newsAdIntervalInt

    companion object {
        private val holder by lazy { NewsAdConfig() }

        @JvmStatic
        fun getInstance(): NewsAdConfig = holder
    }
}
