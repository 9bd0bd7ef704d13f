package app.ads.core.news.data.bean

/** A channel of the Baidu content feed: its name and its channel id (a number, as text). */
data class ContentChannel(val name: String, val id: String)
