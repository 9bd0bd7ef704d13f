package app.cleanup.junk.ui

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** [MultiTypeAdapter.register] under the argument names the recommendations card gives. */
fun <T : Any> MultiTypeAdapter.register(modelClass: KClass<T>, binder: ItemViewDelegate<T, *>) =
    register(modelClass.java, binder)
