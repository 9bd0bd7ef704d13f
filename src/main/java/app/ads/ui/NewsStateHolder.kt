/*
 * Process-wide news state; publish writes only while it is unset or EMPTY.
 */
package app.ads.ui

import com.tz.gg.zz.lock.empty.NewsState

import androidx.lifecycle.MutableLiveData

object NewsStateHolder {

    val newsState: MutableLiveData<NewsState> = MutableLiveData()

    fun publish(newsState: NewsState) {
        // Once a non-EMPTY state is stored, later publishes are ignored.
        if (this.newsState.value == null || this.newsState.value == NewsState.EMPTY) {
            this.newsState.value = newsState
        }
    }
}
