package app.embed.feed.model

import android.view.View

/** A ready-made view (an ad, a panel) that the feed list shows as one of its rows. */
class EmbeddedItem(@JvmField val view: View)
