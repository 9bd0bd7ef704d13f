package app.ads.handler

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model.Bookmark

/**
 * Opens [item] at [position] through [viewModel] when invoked; [view] is held but not used.
 */
class OpenItemLambda(
    val viewModel: AdClickHandler,
    val activity: FragmentActivity,
    val view: View,
    val position: Int,
    val item: Bookmark
) : () -> Unit {
    override fun invoke() {
        viewModel.openItem(activity, position, item)
    }
}
