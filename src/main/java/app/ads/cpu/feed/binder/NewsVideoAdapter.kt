package app.ads.cpu.feed.binder

/** The news lists' video row (layout news_item_news_video). */
typealias NewsVideoAdapter = app.prirotor.click.Checks
