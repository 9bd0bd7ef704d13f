/*
 * Holds reader state in Cache2 holders and persists it: loadPage picks the current state or a
 * fresh default, and savePage turns it into JSON with Gson and sends it through ApiClient. Success
 * or failure is reported on the main thread, and the subscription is handed to insert.
 */
package app.reader.viewmodel

import app.common.base.GoldViewModel
import app.anim.fly.DateUtils
import app.wx.config.CacheConfig
import app.reader.store.PageStore
import app.core.base.delegate.AppComponentHolder
import core.net.api.ApiClient
import app.crash.Log2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.config.cache2.WeightedPool
import app.codec.base64.Base64Decoder
import support.data.Cache2
import app.codec.StringDecoder
import java.util.Objects

class ReaderViewModel : GoldViewModel() {

    fun view(): Log2.ClickEvent = Log2.create(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 251))
    val state = Cache2<CacheConfig>()
    val progress = Cache2<Int>()
    val items = Cache2<List<CacheConfig.Entry>>()
    val messages = Cache2<WeightedPool.Entry<IntRange>>()

    val pageCache: PageStore by lazy { PageStore() }

    /**
     * A null argument does nothing; otherwise the whole object is serialized before the request.
     */
    fun savePage(data: CacheConfig?) {
        data?.let {

            val json = AppComponentHolder.baseAppComponent.gson().toJson(it)

            // Reading pageCache here forces the lazy PageStore to be created before the request.
            Objects.requireNonNull(pageCache)
            insert(
                ApiClient.api()
                    .saveData(StringDecoder.ByteStringDecoder(byteArrayOf(), 45), json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view().info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 85))
                    }, { e ->
                        view().error(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 51) + e.message)
                    })
            )

        }

    }

    fun loadPage() {
        // A timestamp from another day saves the default state instead of the current one.
        if (DateUtils.isDifferentDay(state.getValue()?.timestamp)) {
            savePage(createDefaultState());
        } else {
            savePage(state.getValue())
        }
    }

    /**
     * The entries' first and third values chain 1 to 5, 5 to 10 and 10 to 15, and the trailing 15
     * equals the last end.
     */
    fun createDefaultState(): CacheConfig {
        val items = mutableListOf<CacheConfig.Entry>()
        items.add(CacheConfig.Entry(1, 0, 5, false))
        items.add(CacheConfig.Entry(5, 0, 10, false))
        items.add(CacheConfig.Entry(10, 0, 15, false))
        return CacheConfig(false, 0, 0, 0, items, 15)
    }

}
