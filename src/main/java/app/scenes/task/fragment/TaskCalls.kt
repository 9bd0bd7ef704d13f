package app.scenes.task.fragment

import app.cache.model.StatusCallback
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** The task page's call form of [StatusCallback]. */
fun <A, B> StatusCallback<A, B>.onResult(first: A, second: B) = invoke(first, second)

/** Registers a row binder that takes any item (the task rows) for the items of [clazz]. */
@Suppress("UNCHECKED_CAST")
fun MultiTypeAdapter.register(clazz: KClass<*>, binder: ItemViewDelegate<Any, *>) =
    register(clazz.java as Class<Any>, binder)
