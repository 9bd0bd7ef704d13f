package app.base.mvvm.core.model.state

import androidx.lifecycle.MutableLiveData

/** A list page's items as its page observes them: the last [ItemCacheValue] set. */
class ItemCache<T> : MutableLiveData<ItemCacheValue<T>>() {
    fun get(): ItemCacheValue<T>? = value

    @Suppress("UNCHECKED_CAST")
    fun put(state: ItemCacheValue<*>) {
        value = state as ItemCacheValue<T>
    }
}

/** A loaded list ([Success]) or a failed load ([Error], with the items shown before, if any). */
abstract class ItemCacheValue<out T>(val value: T?) {
    class Success<T>(value: T) : ItemCacheValue<T>(value)

    class Error<T>(val message: String, value: T?) : ItemCacheValue<T>(value)

    fun isEmpty(): Boolean = value == null || (value as? Collection<*>)?.isEmpty() == true

    /** A loaded list is there ([data]). */
    val hasData: Boolean get() = this !is Error<*> && value != null

    /** Nothing is loaded yet. */
    val isLoading: Boolean get() = this !is Error<*> && value == null

    /** The last load failed. */
    val hasError: Boolean get() = this is Error<*>

    val data: T? get() = value
}
