package app.cache.viewmodel

import app.tx.model.CleanSummary
import app.ui.base.binding2.BaseViewModel
import common.codec.strings.StringDecoder
import o0oo0ooO.oO0OOOO0.oo0o00Oo
import o0oo0ooO.oO0OOOO0.ooO00oo
import o0oo0ooO.oO0OOOO0.oooO00oo

class SettingsViewModel : BaseViewModel() {

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 52)
        }
    }

    var summary = oooO00oo<CleanSummary>()
    var cleanSummary = CleanSummary()

    class SettingsViewModelFactory : ooO00oo.oO0oO0oO {
        override fun <T : oo0o00Oo?> o0o000O0(c: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SettingsViewModel() as T
        }
    }
}
