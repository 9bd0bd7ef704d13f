package tw.fsa.qv

/** The scene page under the name its screen ad step gives it: the app's [app.scenes.EnvelopeActivity]. */
typealias ScenesActivity = app.scenes.EnvelopeActivity
