/*
 * Keeps a cleanup fragment in step with its view model whenever the observed value changes. On
 * each change it re-reads the current item's tags and stores them on the fragment. Non-empty tags
 * hide the content view and show the empty and footer views. Otherwise it branches on the
 * fragment's cache type to report an event, set a title and set an icon, then shows the content
 * view and hides the other two. Every change ends by selecting the fragment's first tab index.
 */
package app.main.cleanup.ui

import android.view.View
import app.codec.base64.StringLookup
import app.main.base.context.getResources2
import app.main.cleaner.R
import app.stats.events.EventReporter
import app.main.cleanup.viewmodel.CleanupViewModel
import androidx.lifecycle.Observer
import app.codec.StringDecoder

class CleanupChangeListener<T>(
    val fragment: CleanupFragment
) : Observer<T> {

    /**
     * The emitted value o is never read, so the screen is rebuilt only from view model state.
     */
    override fun onChanged(o: T) {
        val tag = (fragment.viewModel<CleanupViewModel>()).currentItem?.tags
        fragment.tags = tag
        // The check uses the fragment field just assigned, so null and empty tags both go to the
        // else branch.
        if (!fragment.tags.isNullOrEmpty()) {
            fragment.requireBinding().contentView.setVisibility(View.GONE)
            fragment.requireBinding().emptyView.setVisibility(View.VISIBLE)
            fragment.requireBinding().footerView.setVisibility(View.VISIBLE)
        }else{
            // Nothing left to clean: report the cache size and show the type's empty state
            when (fragment.cacheType){
                // A cache type that matches neither decoded key skips reporting and leaves the
                // title and icon as they were, but the views below still switch.
                StringLookup.decode(byteArrayOf(), 58) -> {
                    val cacheSizeType= (fragment.viewModel<CleanupViewModel>()).cacheSize
                    EventReporter.instance.reportClick(
                        StringLookup.decode(byteArrayOf(), 255),
                        when(cacheSizeType){
                            // A cache size of 2 or 4 gets its own label, and any other value,
                            // including 0, gets the default label.
                            2->StringLookup.decode(byteArrayOf(), 198)
                            4->StringDecoder.decode(byteArrayOf(), 27)
                            else->StringLookup.decode(byteArrayOf(), 71)
                        })
                    fragment.requireBinding().titleView.setText(
                        StringDecoder.decode(byteArrayOf(), 192))
                    fragment.requireBinding().iconView.setBackground(getResources2().getDrawable(
                        R.drawable.cleanup_images_recycle_empty, null))
                }
                StringDecoder.decode(byteArrayOf(), 190) ->{
                    val cacheSizeType= (fragment.viewModel<CleanupViewModel>()).cacheSize
                    EventReporter.instance.reportClick(
                        StringLookup.decode(byteArrayOf(), 23),
                        when(cacheSizeType){
                            2->StringLookup.decode(byteArrayOf(), 198)
                            4->StringDecoder.decode(byteArrayOf(), 27)
                            else->StringLookup.decode(byteArrayOf(), 71)
                        })
                    fragment.requireBinding().titleView.setText(
                        StringDecoder.decode(byteArrayOf(), 223))
                    fragment.requireBinding().iconView.setBackground(getResources2().getDrawable(
                        R.drawable.cleanup_video_recycle_empty, null))
                }
            }
            fragment.requireBinding().contentView.setVisibility(View.VISIBLE)
            fragment.requireBinding().emptyView.setVisibility(View.GONE)
            fragment.requireBinding().footerView.setVisibility(View.GONE)
        }
        // Runs after both branches, and throws if tabIndexes is empty.
        fragment.selectTab(fragment.tabIndexes[0])
    }
}
