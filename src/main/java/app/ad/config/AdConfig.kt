package app.ad.config

/** The native ad layout of a page's ad container (`AdConfig(compact)`): the banner template. */
typealias AdConfig = ads.nativead.templates.BannerAdViewHolder
