/*
 * Forwards a row click to the owner's listener as onItemChecked(position), and does nothing when
 * no listener is set.
 */
package app.cleanup.adapter2

import android.view.View

class ItemClickListener internal constructor(
        private val owner: AppCleanupAdapter,
        private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val listener = owner.listener
        if (null != listener) {
            listener.onItemChecked(position)
        }
    }
}
