package app.list.binding

import app.ui.model.Placement
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.KotlinClassLinker
import com.drakeet.multitype.Linker
import com.drakeet.multitype.Type
import kotlin.reflect.KClass

/** A row binder of the news lists' [Placement] items. */
typealias BaseFeedAdapter = ItemViewDelegate<Placement, *>

/** One binder of [Placement] with the linker that picks among them (multitype's [Type]). */
typealias TypeBinding = Type<Placement>

/** The row picker as a function of position and item, as multitype's [KotlinClassLinker]. */
class ClassLinkerHolder(private val resolver: (Int, Placement) -> KClass<out BaseFeedAdapter>) : KotlinClassLinker<Placement> {
    override fun index(position: Int, item: Placement): KClass<out ItemViewDelegate<Placement, *>> = resolver(position, item)
}

/** The row picker giving Java classes (what multitype's `withKotlinClassLinker` hands on). */
class JavaClassLinker(private val holder: ClassLinkerHolder) : com.drakeet.multitype.JavaClassLinker<Placement> {
    override fun index(position: Int, item: Placement): Class<out ItemViewDelegate<Placement, *>> =
        holder.index(position, item).java
}

/** The linker that turns the picked binder class into its index among [delegates] (as multitype's bridge does). */
class ClassLinker(private val linker: JavaClassLinker, private val delegates: Array<BaseFeedAdapter>) : Linker<Placement> {

    override fun index(position: Int, item: Placement): Int {
        val picked = linker.index(position, item)
        val index = delegates.indexOfFirst { it.javaClass == picked }
        if (index != -1) return index
        throw IndexOutOfBoundsException("The delegates'(${delegates.contentToString()}) you registered do not contain this ${picked.name}.")
    }
}
