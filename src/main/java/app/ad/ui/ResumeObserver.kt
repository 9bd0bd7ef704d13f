/*
 * Calls showInterad when the host is resumed and the value is non-null and zero or more.
 */
package app.ad.ui

import androidx.lifecycle.Observer

internal class ResumeObserver<T>(@JvmField val host: HostFragment) : Observer<Int?> {
    override fun onChanged(it: Int?) {
        if (host.isResumed && it != null && it >= 0) {
            host.viewModel().showInterad()
        }
    }
}
