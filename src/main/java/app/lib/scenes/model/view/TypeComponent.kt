package app.lib.scenes.model.view

/** The component registered for a home entry's type with the scene engine: its scene. */
typealias TypeComponent = scenes.guide.ScenesLandingBase
