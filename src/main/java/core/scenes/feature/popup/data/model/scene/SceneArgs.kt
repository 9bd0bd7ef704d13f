package core.scenes.feature.popup.data.model.scene

/** The pop-up scene page's arguments: the pop-up flow's [app.popup.flow.PopupFlowArgs], which its flow model keeps. */
typealias SceneArgs = app.popup.flow.PopupFlowArgs
