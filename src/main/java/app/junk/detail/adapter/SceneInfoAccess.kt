package app.junk.detail.adapter

import app.config.model.SceneItem
import scenes.guide.ScenesLandingBase

/** A scene's card texts (title, description) as the home's section rows read them: its cached state. */
fun ScenesLandingBase.getSceneInfo(): SceneItem = getCachedState()
