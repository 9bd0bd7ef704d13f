package app.net

import androidx.lifecycle.ViewModel
import app.util2.launchSafely
import kotlinx.coroutines.Job

/** Runs [block] in [viewModel]'s scope; a failure is only printed (`app.util2.launchSafely`). */
fun launchSafely(viewModel: ViewModel, block: suspend () -> Unit): Job = viewModel.launchSafely(block)
