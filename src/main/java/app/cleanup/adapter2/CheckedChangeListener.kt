package app.cleanup.adapter2

import android.widget.CompoundButton
import ooOooOoo.O00OOO.ooO0oo0O

class CheckedChangeListener internal constructor(
        private val owner: AppCleanupAdapter,
        private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // entry of the list at the given position
        val mAppHolder = ooO0oo0O.oooOoO0O(owner.apps, position)
        owner.model.checkedStates[mAppHolder.packageName] = isChecked
        owner.updateSelectedSize()
    }
}
