/*
 * Prepares a MultiTypeAdapter for a news feed and offers small helpers for it. setupBinders binds
 * NewsQuery items to one delegate that shares an AdActionHandler. initLinker binds Placement items
 * to five adapters and uses a linker that asks BinderTypeResolver which adapter fits each item.
 * Further helpers pick a random footer view, build spacing for list items, and move a type-1
 * placement to the front of a list.
 */
package app.ads.cpu.callback

import app.list.binding.BaseFeedAdapter
import com.drakeet.multitype.MultiTypeAdapter
import app.list.binding.ClassLinker
import app.list.binding.ClassLinkerHolder
import app.list.binding.JavaClassLinker
import app.list.binding.TypeBinding
import app.news.hot.state.NewsQuery
import app.prirotor.click.NewsItemDelegate
import app.prirotor.click.NewsAdDelegate
import app.prirotor.click.ImageNewsAdapter
import app.prirotor.click.NewsImageAdapter
import app.prirotor.click.TextNewsAdapter
import app.ads.cpu.feed.binder.NewsVideoAdapter
import app.news.ad.video.TextImageAdView
import app.news.ad.video.MediaPicAdView
import app.news.ad.video.NewsMediaVideoAdHolder
import app.ui.model.LifecycleCallbacks
import app.ui.model.Placement
import app.view.binding.ViewFactory
import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import ByteStrings.ui.recycler.RectItemDecoration
import ByteStrings.ui.recycler.adapter.base.TypedListAdapter

fun setupBinders(
    activity: FragmentActivity,
    registry: MultiTypeAdapter,
    callbacks: LifecycleCallbacks?,
) {
    val action = AdActionHandler(callbacks, activity)
    registry.register(NewsQuery::class, NewsItemDelegate(activity, action))
}

fun createFooter(): ViewFactory {
    // The range gives 0, 1 or 2 with equal odds, and 0 falls to the else branch, so each of the
    // three views has a one-in-three chance.
    val test = (0..2).random()

    when(test){
        1 -> return MediaPicAdView()
        2 -> return NewsMediaVideoAdHolder()
        else -> return TextImageAdView()

    }

}

fun initLinker(
    activity: FragmentActivity,
    registry: MultiTypeAdapter,
    entryName: String,
) {
    val type = Placement::class
    registry.putEntry(type.java)

    // 同一数据类型注册多个绑定，由 BinderTypeResolver 按条目选择
    val listTpl = arrayOf<BaseFeedAdapter>(
        NewsImageAdapter(entryName),
        ImageNewsAdapter(entryName),
        NewsVideoAdapter(entryName),
        NewsAdDelegate(entryName),
        TextNewsAdapter(entryName)
    )

    // The linker gets the same array as the registration, so every class the resolver returns must
    // be one of these five adapters.
    val linker = ClassLinker(
        JavaClassLinker(ClassLinkerHolder(BinderTypeResolver)),
        listTpl
    )

    // Each pass registers Placement to all five adapters with the same linker, and the TypeBinding
    // only serves to supply that linker.
    for (btmp in listTpl) {
        val binding = TypeBinding(type.java, btmp, linker)
        (registry as TypedListAdapter).register(type.java).to(*listTpl).withLinker(binding.linker)
    }

}

fun createItemDecoration(): ViewFactory {
    // Converts dp to pixels and rounds by adding 0.5. At density 2.0, 5dp gives 10.5, stored as
    // 10, and 10dp gives 20.5, stored as 20.
    val spaceH = (5 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    val spaceW = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    return RectItemDecoration(Rect(spaceW, spaceH, spaceW, spaceH))
}

fun promoteTypeOneFirst(list: List<Placement>): List<Placement> {
    // Works on a copy, so the caller's list is left as it was.
    val result = list.toMutableList()
    var idx = -1
    var found: Placement? = null
    for (i in result.indices) {
        when {
            result[i].type == 1 -> {
                idx = i
                found = result[i]
                break
            }
        }
    }
    // Only the first type-1 item moves, and it swaps places with index 0. Types [2,3,1,1] become
    // [1,3,2,1]. When index 0 is already type 1 or no item is type 1, the copy comes back
    // unchanged.
    if (idx > 0 && found != null) {
        result[idx] = result[0]
        result[0] = found
    }
    return result
}
