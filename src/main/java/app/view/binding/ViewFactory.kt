/*
 * Contract for turning native ad info into a view within a parent group.
 */
package app.view.binding

import ad.view.model.NativeAdInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup

interface ViewFactory {
	fun createView(context: Context, parent: ViewGroup, callback: NativeAdInfo): View
}
