/*
 * Pushes each Float value into the toolbar's wallet balance; a value of any other type fails the
 * cast.
 */
package app.phrase.observer

import androidx.lifecycle.Observer
import app.core.modules.phrase.databinding.FragmentPhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver<T>(val f: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (f.binding as FragmentPhraseBinding).toolbar.setWalletBalance(t as Float)
    }
}
