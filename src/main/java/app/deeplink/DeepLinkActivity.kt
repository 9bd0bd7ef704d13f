/*
 * Reads the URI path from an incoming deep-link intent and routes it onward. An empty path is
 * logged and the activity finishes. A path that splits into fewer than three parts goes to
 * PrefixResolver, whose callback sets a flag in the shared FlagStore and navigates to the resolved
 * route. A longer path picks the DeepLinkAd whose position matches the second part and opens a
 * route carrying that position and the third part. An unmatched path is only logged.
 */
package app.deeplink

import com.alibaba.android.arouter.launcher.ARouter
import core.ui.page.base.activity.common.BaseActivity
import app.common.core.base.arch.router.context.RouterContext
import com.appkit.common.base.ui.store.FlagStore
import app.crash.Log2 as Logs
import com.guard.text.decode.impl.KeyedDecoder
import com.linker.core.path.prefix.lookup.PrefixResolver
import com.tz.gg.kits.deeplink.DeepLinkAd
import shield.strings.IndexedDecoder

class DeepLinkActivity : BaseActivity() {

    override fun initView() {
        val uri = intent.data
        val mPath = uri?.path
        if (mPath.isNullOrEmpty()) {
            Logs.tag(IndexedDecoder.decode(byteArrayOf(), 98)).e(IndexedDecoder.decode(byteArrayOf(), 81))
            finish()
            return
        }
        Logs.tag(IndexedDecoder.decode(byteArrayOf(), 98)).i(KeyedDecoder.decode(byteArrayOf(), 195) + mPath)
        val arrays = mPath.split(*arrayOf<String>())
        // Three parts are needed because indexes 1 and 2 are read below, so a path that splits
        // into two parts takes the lookup branch instead.
        if (arrays.size < 3) {
            // Short paths are resolved through the prefix lookup and routed from there
            PrefixResolver.getInstance().resolve(mPath) { hidePrefixPkg ->
                if (hidePrefixPkg.isNotEmpty()) {
                    (FlagStore.instance ?: FlagStore().also {
                        FlagStore.instance = it
                    }).put(IndexedDecoder.decode(byteArrayOf(), 57), true)
                    val routerContext = RouterContext(this)
                    val postcard = routerContext.router.build(hidePrefixPkg)
                    // Finishing before navigating keeps this activity from staying under the
                    // target screen.
                    finish()
                    postcard.navigation(routerContext.baseContext)
                }
            }
            return
        }
        Logs.tag(IndexedDecoder.decode(byteArrayOf(), 98)).i(IndexedDecoder.decode(byteArrayOf(), 227) + arrays[1] + KeyedDecoder.decode(byteArrayOf(), 43) + arrays[2])
        // Takes the first constant in declaration order whose position equals the second part, or
        // null when none matches.
        val ad = DeepLinkAd.values().firstOrNull { it.position == arrays[1] }
        if (ad != null) {
            ARouter.getInstance().build(IndexedDecoder.decode(byteArrayOf(), 108))
                .withString(KeyedDecoder.decode(byteArrayOf(), 54), ad.position)
                .withString(KeyedDecoder.decode(byteArrayOf(), 154), arrays[2])
                .navigation()
            finish()
        } else {
            Logs.tag(IndexedDecoder.decode(byteArrayOf(), 98)).i(KeyedDecoder.decode(byteArrayOf(), 130) + mPath)
            finish()
        }
    }
}
