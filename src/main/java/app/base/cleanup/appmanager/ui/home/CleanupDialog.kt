package app.base.cleanup.appmanager.ui.home

import android.text.Editable
import android.text.TextWatcher
import cleanup.appmanager.screen.AppManagerFragment

/** The host's search box watcher: hands each typed text to the pages' search observers. */
class CleanupDialog(private val host: AppManagerFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        host.viewModel.message.value = s?.toString() ?: ""
    }
}
