package app.proxy.props.console

import android.widget.CompoundButton
import app.settings.prefs.store.local.impl.PreferenceStore
import app.throttle.gate.Keys

/** The console's switch: stores whether the enabled flag is on. */
object SwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceStore.putBoolean(Keys.enabledKey, isChecked)
    }
}
