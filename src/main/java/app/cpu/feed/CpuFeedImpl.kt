/*
 * Concrete feed whose channel-list delegate supplies the tags the base class returns.
 */
package app.cpu.feed

import app.ad.ui.ApiHub

import android.content.Context

class CpuFeedImpl(placementId: String, context: Context, appToken: String) : AbstractCpuFeed(placementId, context, appToken) {
    @JvmField
    val delegate: ApiHub.AdSource2 = ChannelListLoader()
}
