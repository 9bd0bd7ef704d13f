package com.vellafen.module.cyleLor

import androidx.lifecycle.lifecycleScope
import app.cache.viewmodel.CleanupViewModel
import app.cart.ui.ImageCleanFragment
import app.ui.base.binding2.BaseViewModel

/** The image page under the name its clean steps take it by. */
typealias ImgCleanFragment = ImageCleanFragment

/** The page kind of the image page's view model (the activity's [CleanupViewModel]). */
val BaseViewModel.curState: Int get() = (this as CleanupViewModel).cacheSize

/** The pages' coroutine scopes (their lifecycle scopes). */
val ImageCleanFragment.scope get() = lifecycleScope
val VideoCleanFragment.fragmentScope get() = lifecycleScope
