package app.appmanager.ui

import core.observe.ChangeListener

class BooleanObserver : ChangeListener<Boolean?> {
    override fun onChanged(it: Boolean?) {
        it
    }
}

val shouldInstantObserver = BooleanObserver()
