/*
 * A recycler click listener for guide entries that asks the clicked item to show itself using the
 * context of the RecommendSection it was built with.
 */
package app.cleanup.junk.ui

import android.view.View
import scenes.guide.ScenesLandingBase
import app.ui.base2.BaseRecyclerAdapter

class ItemClickHandler(val section: RecommendSection) :
    BaseRecyclerAdapter.OnItemClickListener<ScenesLandingBase> {
    override fun onItemClick(view: View, position: Int, item: ScenesLandingBase?) {
        item.tryShow(section.context)
    }
}
