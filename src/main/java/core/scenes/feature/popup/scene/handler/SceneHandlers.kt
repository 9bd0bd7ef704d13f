package core.scenes.feature.popup.scene.handler

/** The pop-up scenes by id, as the pop-up scene page reaches them: the app's [app.scene.registry.SceneRegistry]. */
typealias SceneHandlers = app.scene.registry.SceneRegistry
