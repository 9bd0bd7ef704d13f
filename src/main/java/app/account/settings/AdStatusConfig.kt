package app.account.settings

/**
 * The ad/news section of the backend's config bundle ([app.analytics.report.ApiConfigBundle.adSettings]): the news
 * source (key + extra), whether it always shows, its folder ids and the style of the bottom status ad.
 */
class AdStatusConfig {
    var key: String = ""
        private set
    var extra: String = ""
        private set
    var showAlways: Boolean = false
        private set
    var folderId: Int = 0
        private set
    var recyclerFolderId: Int = 0
        private set
    var bottomStyle: Int = 1
        private set
}
