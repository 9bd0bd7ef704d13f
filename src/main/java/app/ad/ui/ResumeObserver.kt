package app.ad.ui

import ByteStrings.observer.ChangeListener

internal class ResumeObserver<T>(@JvmField val host: HostFragment) : ChangeListener<Int?> {
    override fun onChanged(it: Int?) {
        if (host.isResumed && it != null && it >= 0) {
            host.viewModel().showInterad()
        }
    }
}
