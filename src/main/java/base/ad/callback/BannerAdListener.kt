package base.ad.callback

/** The view factory that renders a banner ad ([support.view.factory.DefaultViewFactory]). */
typealias BannerAdListener = support.view.factory.DefaultViewFactory
