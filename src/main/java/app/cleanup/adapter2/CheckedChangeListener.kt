/*
 * Stores one row's checkbox state under its package name in the owner's model, then has the owner
 * refresh the selected size.
 */
package app.cleanup.adapter2

import android.widget.CompoundButton

class CheckedChangeListener internal constructor(
        private val owner: AppCleanupAdapter,
        private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // entry of the list at the given position
        val mAppHolder = owner.apps.elementAt(position)
        owner.model.checkedStates[mAppHolder.packageName] = isChecked
        // Runs after the map write, so the recomputed size includes this toggle.
        owner.updateSelectedSize()
    }
}
