package app.ads.presentation

/** The ad web page's name for the task report ([ReportSender]). */
typealias AdHelper = ReportSender
