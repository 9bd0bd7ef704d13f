/*
 * Casts each emitted value to WalletBalanceBean and, when isNamed holds, shows its name parsed as
 * a float as the header's wallet balance.
 */
package app.mirorio.reward.callback

import app.base.util.ext.text.numbers.StringConversions
import app.client.core.common.support.bean.WalletBalanceBean
import androidx.lifecycle.Observer

class WalletBalanceObserver<T> constructor(
    private val owner: WalletWatcher
) : Observer<T> {
    override fun onChanged(t: T) {
        // Throws ClassCastException if any other type is emitted.
        val walletBalanceBean = t as WalletBalanceBean
        if (walletBalanceBean.isNamed()) {
            owner.fragment.getBinding().header.setWalletBalance(
                walletBalanceBean.name?.let { StringConversions.parseFloatOrNull(it) } ?: 0.0f
            )
        }
    }
}
