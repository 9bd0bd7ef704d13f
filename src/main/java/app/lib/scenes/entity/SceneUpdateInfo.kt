package app.lib.scenes.entity

/** An entry of the cleaner home's scene lists (items, footers): a home menu entry. */
typealias SceneUpdateInfo = app.config.model.UpdateInfo
