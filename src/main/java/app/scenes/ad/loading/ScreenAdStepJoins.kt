package app.scenes.ad.loading

import app.scenes.EnvelopeActivity

/* The scene page as its screen ad step reaches it: the step's owner is the page, whose model is the scene model. */

typealias ItemClickOwnerB = EnvelopeActivity

val EnvelopeActivity.activity: EnvelopeActivity get() = this

fun EnvelopeActivity.getViewModel(): ScenesViewModel = scenesViewModel
