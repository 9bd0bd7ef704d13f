package app.browser.web

import android.webkit.ValueCallback

/** Receives the result of the script that [controller] runs on a loaded page; the pages use none. */
class ScriptResultCallback(val controller: AdActivityLauncher) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
