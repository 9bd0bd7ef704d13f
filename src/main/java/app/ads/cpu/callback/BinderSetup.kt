@file:JvmName("BinderEntries")

package app.ads.cpu.callback

import androidx.fragment.app.FragmentActivity
import app.ui.model.LifecycleCallbacks
import app.ui.model.Placement
import app.view.binding.ViewFactory
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The news lists' binder setup as its callers name it (`BinderSetupKt.instance`, `BinderSetupKt.promoteTypeOneFirst`,
 * `NewsAdapterBinders.initLinker`): the functions of BinderSetupKt.kt under one object.
 */
object BinderSetupKt {

    @JvmField
    val instance: BinderSetupKt = this

    /** The ad row's view: one of the three ad layouts, picked at random ([createFooter]). */
    @JvmStatic
    fun createRandomStrategy(): ViewFactory = createFooter()

    @JvmStatic
    fun createItemDecoration(): ViewFactory = app.ads.cpu.callback.createItemDecoration()

    @JvmStatic
    fun promoteTypeOneFirst(list: List<Placement>): List<Placement> = app.ads.cpu.callback.promoteTypeOneFirst(list)

    @JvmStatic
    fun initLinker(activity: FragmentActivity, registry: MultiTypeAdapter, entryName: String) =
        app.ads.cpu.callback.initLinker(activity, registry, entryName)

    @JvmStatic
    fun setupBinders(activity: FragmentActivity, registry: MultiTypeAdapter, callbacks: LifecycleCallbacks?) =
        app.ads.cpu.callback.setupBinders(activity, registry, callbacks)
}

/** Drops the binders registered for [clazz] before new ones are put in (multitype's unregisterAllTypesIfNeeded). */
fun MultiTypeAdapter.putEntry(clazz: Class<*>) {
    types.unregister(clazz)
}
