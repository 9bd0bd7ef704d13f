/*
 * Lifecycle observer for nullable Boolean LiveData that ignores every value.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import androidx.lifecycle.Observer

object NoOpBooleanObserver : Observer<Boolean?> {

    override fun onChanged(t: Boolean?) {

    }
}
