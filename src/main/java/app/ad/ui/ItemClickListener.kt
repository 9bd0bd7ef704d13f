/*
 * Forwards item clicks from a fragment's list to AdRouter, and navigates to the ad only when the
 * fragment's context is a FragmentActivity.
 */
package app.ad.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.router.AdRouter
import app.ui.base.BaseFragment

class ItemClickListener(private val context: BaseFragment) : ItemListener {
    override fun onItemClick(item: BaseItem, view: View) {
        val context = this.context.getContext()
        // Any other context, including null, makes the click a silent no-op.
        if (context is FragmentActivity) {
            val activity = context
            AdRouter.navigateToAd(activity, item)
        }
    }
}
