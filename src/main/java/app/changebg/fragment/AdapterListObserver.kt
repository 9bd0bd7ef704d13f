/*
 * Forwards each observed value, cast to a BgImageItem list, to the fragment's adapter.
 */
package app.changebg.fragment

import androidx.lifecycle.Observer

class AdapterListObserver<T : Any?>(
    val fragment: ChangeBgFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<BgImageItem>
        fragment.adapter.oOO0oooO(list)
    }
}
