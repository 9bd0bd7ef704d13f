/*
 * Route setup that, on each Postcard, adds the int 4 under a key from o0o000O0.oo0o00Oo.
 */
package app.scenes.qqclean

import com.alibaba.android.arouter.facade.Postcard
import o0oo0ooO.o0oOo0O0.o0o000O0

object RouteInitializer : (Postcard) -> Unit {

    override fun invoke(postcard: Postcard) {
        postcard.withInt(o0o000O0.oo0o00Oo(byteArrayOf(), 8), 4)
    }
}
