package adapi

/** A feed's post source, as the feed pager names it (its page's component hands it the post service's). */
typealias AdSource2 = app.ad.ui.ApiHub.PostSource
