/*
 * Callable whose call always returns the integer given at construction.
 */
package app.account.settings

import java.util.concurrent.Callable

class IntCallable<V>(val value: Int) : Callable<Int> {

    override fun call(): Int {
        return value
    }
}
