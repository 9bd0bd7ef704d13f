/*
 * Single-method callback that binds a BaseItem onto a View, usable as a lambda.
 */
package app.ad.ui

import android.view.View

fun interface TabBinder {

    fun bind(item: BaseItem, view: View)
}
