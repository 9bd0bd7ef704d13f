package com.vellafen.openlib.ui.about

import androidx.fragment.app.Fragment

/**
 * The about page of the open library: [app.about.feed.OpenFeedRunnable] runs in its lifecycle scope and opens the
 * feedback page from its context.
 */
open class AboutFragment : Fragment()
