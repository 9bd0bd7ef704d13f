package app.scene.registry

/** The pop-ups extend the registry's scene under this name. */
typealias Scene = SceneEntry
