package app.ads.config

import androidx.lifecycle.MutableLiveData

/** Posts [value] to this live data from any thread (the config results are posted from the fetch's coroutine). */
internal fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
