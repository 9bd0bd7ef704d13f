package app.ads.refresh

import app.ads.fragment.loader.Reporter
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job

/**
 * The ad provider that refreshes its ad once it has expired: [lastLoadTime] is when the ad was loaded,
 * [refreshInterval] how long it stays fresh ([ExpiryChecker]); each refresh counts in [retryCount] and lengthens the
 * interval by an hour; [job] is the running refresh, [disposable] the subscription that checks the ad.
 * The news pop-up `PhoneScreenPopup` reads [retryCount].
 */
class RefreshingAdProvider : Reporter(RefreshingAdProvider::class.java.simpleName) {
    var lastLoadTime: Long = 0L
    var refreshInterval: Long = 0L
    var retryCount: Int = 0
    var job: Job? = null
    var disposable: Disposable? = null
}
