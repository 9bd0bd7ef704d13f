/*
 * Builds a fixed list of channel tabs for an ApiHub.AdSource2 feed and supplies no content. The
 * tags getter fills a fresh list through add on each access and emits it once. Every tab carries
 * its numeric id as a string and the same third TabItem value. getPosts never loads anything.
 */
package app.cpu.feed

import app.ad.ui.ApiHub
import app.ad.ui.Post
import app.ad.ui.TabItem
import io.reactivex.rxjava3.core.Observable

/**
 * 频道标签源：只提供标签列表，内容列表请求总是返回错误
 */
class ChannelListLoader() : ApiHub.AdSource2 {
    override val tags: Observable<List<TabItem>>
        get() {
            // A new list is built on every read of tags, so subscribers never share one instance.
            // Twelve entries are added, which is below the initial capacity of 25.
            val list = ArrayList<TabItem>(25)

            add(list, 1022, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 128))

            add(list, 1081, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 170))
            add(list, 1043, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 228))
            add(list, 1025, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 131))
            add(list, 1042, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 162))
            add(list, 1080, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 38))
            add(list, 1035, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 236))
            add(list, 1007, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 248))
            add(list, 1012, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 132))
            add(list, 1034, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 87))

            add(list, 1006, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 135))

            add(list, 1068, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 78))

            // Observable.just emits the whole list as a single item and then completes.
            return Observable.just(list)
        }

    /**
     * Turns the id into its decimal string, so 1022 becomes "1022", and appends the tab. The order
     * of the add calls is therefore the order of the list.
     */
    fun add(list: MutableList<TabItem>, id: Int, name: String) {
        list.add(
            TabItem(
                name,
                id.toString(),
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 221)
            )
        )
    }

    /**
     * page and pageSize are not read. Subscribers get onError with an IllegalStateException
     * instead of any items.
     */
    override fun getPosts(page: Int, pageSize: Int): Observable<List<Post>> {
        return Observable.error<List<Post>>(
                IllegalStateException(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 70)
                )
            )
    }

}
