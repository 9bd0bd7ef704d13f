package ad.status.ui

/** The editor's title text ([PlayerErrorDialog] puts it in the title view). */
typealias TitleTextObserver = PlayerErrorDialog<String>
