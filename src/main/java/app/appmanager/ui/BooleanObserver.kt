/*
 * Receives nullable Boolean updates and discards them without any side effect.
 */
package app.appmanager.ui

import androidx.lifecycle.Observer

class BooleanObserver : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        it
    }
}

/**
 * One shared instance that callers can register as a LiveData observer.
 */
val shouldInstantObserver = BooleanObserver()
