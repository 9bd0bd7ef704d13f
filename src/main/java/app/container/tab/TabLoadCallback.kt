/*
 * Applies the StatusResult built in BaseTabFragment.setupTabs to that fragment's container layout.
 * A non-null value is taken as the tab's Fragment: the status layout is hidden and the fragment is
 * committed into the container. A null value brings back the status area, hides loading and shows
 * the result's message. The type parameter T is unused.
 */
package app.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.cache.model.ResultCallback
import app.cache.model.StatusResult
import app.container.tab.databinding.OpenFragmentTabContainerBinding
import app.crash.FragmentLogger
import app.text.TextHelper

internal class TabLoadCallback<T>(
    private val fragment: BaseTabFragment,
) : ResultCallback<Any?> {

    override fun accept(result: Any?) {
        // Any other input, null included, fails this cast with an exception.
        val statusResult = result as StatusResult<*>
        if (statusResult.value != null) {
            TextHelper.setLayoutVisibilityAlt(
                byteArrayOf(),
                160,
                (fragment.binding as OpenFragmentTabContainerBinding).statusLayout,
                8,
            )
            // The child manager ties the tab content to this fragment's lifecycle.
            val fragmentManager = fragment.getChildFragmentManager()
            val targetContainerId: Int =
                (fragment.binding as OpenFragmentTabContainerBinding).container.getId()
            val value = statusResult.value as Fragment
            FragmentLogger.commitFragment(
                fragmentManager,
                value,
                targetContainerId,
                "",
            )
        } else {
            fragment.showContainer()
            (fragment.binding as OpenFragmentTabContainerBinding).loadingView.setVisibility(View.GONE)
            (fragment.binding as OpenFragmentTabContainerBinding).messageView.setText(
                if (statusResult.message == null) "" else statusResult.message,
            )
        }
    }
}
