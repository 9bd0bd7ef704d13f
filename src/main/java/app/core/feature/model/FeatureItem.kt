package app.core.feature.model

import app.config.model.SceneItem

/** One scene offered in a feature list, by its state. */
class FeatureItem(val sceneItem: SceneItem)
