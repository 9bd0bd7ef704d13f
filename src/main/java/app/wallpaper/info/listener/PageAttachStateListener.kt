/*
 * Turns RecyclerView child attach and detach events into PageChangeListener calls for a
 * ViewPagerLayoutManager. An attached child reports its position and whether the scroll went
 * forward. A detach that leaves one child reports a release. The manager's scrollDelta and
 * pageSelectedListener are read fresh at each event.
 */
package app.wallpaper.info.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

/**
 * 子View附着或脱离时通知页面监听
 *
 */
class PageAttachStateListener(private val layoutManager: ViewPagerLayoutManager) :
    RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        // A scrollDelta of zero counts as forward, so isNext is true.
        if (layoutManager.scrollDelta >= 0) {
            if (layoutManager.pageSelectedListener != null) layoutManager.pageSelectedListener!!.onPageChanged(true, layoutManager.getPosition(view))
        } else {
            if (layoutManager.pageSelectedListener != null) layoutManager.pageSelectedListener!!.onPageChanged(false, layoutManager.getPosition(view))
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        if (layoutManager.pageSelectedListener != null && layoutManager.getChildCount() == 1) {
            layoutManager.pageSelectedListener!!.onPageReleased()
        }
    }

}
