package app.changebg.fragment

import o0oo0ooO.oO0OOOO0.o0oOo0O0

class AdapterListObserver<T : Any?>(
    val fragment: ChangeBgFragment
) : o0oOo0O0<T> {
    override fun onChanged(value: T) {
        val list = value as List<BgImageItem>
        fragment.adapter.oOO0oooO(list)
    }
}
