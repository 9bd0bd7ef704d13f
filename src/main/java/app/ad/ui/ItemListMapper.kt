package app.ad.ui

import OO0OO00.o0o000O0.o0o000O0.oOOOo.ooOOoo0O

object ItemListMapper : ooOOoo0O<Any?, Any?> {
    override fun apply(t: Any?): Any {
        return (t as ResultSource<*>).result?.items?.apply {
            forEach { it.process() }
        } ?: emptyList()
    }
}
