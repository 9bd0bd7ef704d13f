package app.ads.dislike.click

/** ReadHistoryCoroutine's name for the content-SDK news source, whose files it reads. */
typealias NewsConfigStore = NewsCache
