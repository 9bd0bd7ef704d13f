package app.base.activity

/**
 * Marks an activity of the app's own flow that shows an ad when the app comes back to it: it stays open when the
 * app goes to the background.
 */
interface AdAwareActivity
