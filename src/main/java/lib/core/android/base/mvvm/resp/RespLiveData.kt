package lib.core.android.base.mvvm.resp

import androidx.lifecycle.MutableLiveData

/** The state of a request for a [T]. */
class RespLiveData<T> : MutableLiveData<ApiResp<T>>()
