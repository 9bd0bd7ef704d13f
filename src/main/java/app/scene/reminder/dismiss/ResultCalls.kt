package app.scene.reminder.dismiss

import app.ads.callback.ActivityFlowController
import app.cache.model.StatusCallback

/* The result page as its time-out job reads it: its flow model, and its answer (the result callback). */

fun ResultFragment.getViewModel(): ActivityFlowController = viewModel

var ResultFragment.fragmentFilter: StatusCallback<androidx.fragment.app.Fragment, Boolean>?
    get() = statusCallback
    set(value) { statusCallback = value }

fun <A, B> StatusCallback<A, B>.onResult(first: A, second: B) = invoke(first, second)
