/*
 * Host for a pop-up: supplies its activity and parent, binds data, closes.
 */
package app.view.config.host

import android.app.Activity
import android.view.ViewGroup

interface PopupHost {
	fun getActivity(): Activity?

	fun getParent(): ViewGroup?

	fun bindData(data: Any)

	fun accept(data: Any): Boolean

	fun close()
}
