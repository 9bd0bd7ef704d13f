package app.ad.ui

import OO0OO00.o0o000O0.o0o000O0.oOOOo.ooOOoo0O

object ListExtractor : ooOOoo0O<ResultBase<*>, List<*>> {
    override fun apply(t: ResultBase<*>): List<*> {
        return t.getData() as List<*>? ?: emptyList<Any>()
    }
}
