/*
 * Supplies a fixed list of region tabs for an ApiHub.PostSource. The tags getter rebuilds the list
 * on each access and emits it once, while getPosts only ever fails. Each tab carries its numeric
 * id as a string and a shared status value.
 */
package app.cpu.feed

import app.ad.ui.ApiHub
import app.ad.ui.Post
import app.ad.ui.TabItem
import io.reactivex.rxjava3.core.Observable

/**
 * 地域标签源：只提供标签列表，内容列表请求总是返回错误
 */
class RegionListLoader() : ApiHub.PostSource {
    override val tags: Observable<List<TabItem>>
        get() {
            // Eight tabs are added, and the order of the calls becomes their order in the list.
            val list = ArrayList<TabItem>(25)

            add(list, 1057, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 120))

            add(list, 1064, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 223))
            add(list, 1060, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 16))
            add(list, 1059, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 40))
            add(list, 1063, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 89))
            add(list, 1066, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 173))
            add(list, 1061, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 156))
            add(list, 1062, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 135))

            return Observable.just(list)
        }

    /**
     * Unlike ChannelListLoader.add, the third value is passed through the named argument status.
     * Every tab gets the same status.
     */
    fun add(list: MutableList<TabItem>, id: Int, name: String) {
        list.add(
            TabItem(
                name,
                id.toString(),
                status = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 22)
            )
        )
    }

    /**
     * No request is made. page and pageSize are ignored, and subscribers receive an
     * IllegalStateException through onError.
     */
    override fun getPosts(page: Int, pageSize: Int): Observable<List<Post>> {
        return Observable.error<List<Post>>(
                IllegalStateException(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 221)
                )
            )
    }
}
