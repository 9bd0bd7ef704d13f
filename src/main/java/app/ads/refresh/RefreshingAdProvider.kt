package app.ads.refresh

/** The refreshing ad provider, with what the phone-screen pop-up reads of it: how often it has refreshed ([retryCount]). */
class RefreshingAdProvider {
    var retryCount: Int = 0
}
