package app.ad.ui

/** Base of the feed's model holders ([TabController]); it adds nothing of its own. */
abstract class ModelHolder
