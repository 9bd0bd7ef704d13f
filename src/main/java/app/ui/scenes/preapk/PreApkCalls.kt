package app.ui.scenes.preapk

import app.cache.model.StatusCallback
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** The pre-install page's name of [StatusCallback.invoke]. */
fun <A, B> StatusCallback<A, B>.onResult(first: A, second: B) = invoke(first, second)

/** Registers a row binder that takes any item (the APK rows) for the items of [clazz]. */
@Suppress("UNCHECKED_CAST")
fun MultiTypeAdapter.register(clazz: KClass<*>, binder: ItemViewDelegate<Any, *>) =
    register(clazz.java as Class<Any>, binder)
