package app.ui.model

import android.content.Context
import app.ad.pool.AdSlot

interface LifecycleCallbacks {
    fun onCreate()
    fun onDestroy()
    fun onLoad(ctx: Context?, placement: Placement?)
    fun onFail(ctx: Context?, placement: Placement?)
    fun onShow(ctx: Context?, slot: AdSlot?)
    fun onHide(ctx: Context?, slot: AdSlot?)
    fun onClick(ctx: Context?, slot: AdSlot?)
    fun onPause()
    fun onResume()
    fun onVisibilityChanged(isVisible: Boolean)
}
