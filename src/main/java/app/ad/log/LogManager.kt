package app.ad.log

/** The app's log hub, imported under this name by the news-feed tab code (`LogManager.logger().log(..)`). */
typealias LogManager = app.crash.Log2
