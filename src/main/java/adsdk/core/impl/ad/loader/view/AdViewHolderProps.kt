package adsdk.core.impl.ad.loader.view

import ad.nativerender.AdViewHolder
import android.app.Activity
import android.content.Context

/** The host's context and activity that an ad is drawn in, read as properties here. */
internal val AdViewHolder.context: Context? get() = getContext()
internal val AdViewHolder.activity: Activity? get() = getActivity()
