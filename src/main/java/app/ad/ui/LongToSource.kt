package app.ad.ui

import OO0OO00.o0o000O0.o0o000O0.oOOOo.ooOOoo0O
import OO0OO00.o0o000O0.o0o000O0.ooO0oo0O.ooO0oo0O.oOOOo.oooo0oOO_2

object LongToSource : ooOOoo0O<Any?, Any> {
    override fun apply(t: Any?): Any {
        val constants = Constants
        return oooo0oOO_2.O00OOO
    }
}
