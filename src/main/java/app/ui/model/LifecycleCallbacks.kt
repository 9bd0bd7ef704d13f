package app.ui.model

import android.content.Context
import app.ad.pool.AdSlot

interface LifecycleCallbacks {
    fun onCreate()
    fun onDestroy()
    fun onLoad(ctx: Context, placement: Placement)
    fun onFail(ctx: Context, placement: Placement)
    fun onShow(ctx: Context, slot: AdSlot)
    fun onSlotClosed(ctx: Context, slot: AdSlot)
    fun onSlotClicked(ctx: Context, slot: AdSlot)
    fun onStart()
    fun onResume()
    fun onVisibilityChanged(isVisible: Boolean)

    /** Starts anew (a list page refreshed by hand). */
    fun initialize() = onCreate()

    /** Told whether the list page loaded its first page. */
    fun onLoaded(success: Boolean) {}
}
