package app.page.viewmodel

import androidx.lifecycle.MutableLiveData

/** The scratch card's consumers write their message as `oOOOo0oO(value)`: [MutableLiveData.setValue]. */
fun <T> MutableLiveData<T>.oOOOo0oO(value: T) {
    setValue(value)
}
