package app.junk.viewmodel

import app.scenes.ad.loading.ScenesViewModel

/** The junk scan model's factory under the name the junk clean page uses. */
typealias JunkViewModelFactory = JunkScanViewModelFactory

/** The page's ad observer (shows the tip strip once the ad has loaded). */
typealias JunkEventObserver = BindingObserver<Any?>

/** The scene page's shared model (the activity's), which the junk clean page provides as its own. */
val JunkCleanFragment.activityViewModel: ScenesViewModel get() = viewModel
