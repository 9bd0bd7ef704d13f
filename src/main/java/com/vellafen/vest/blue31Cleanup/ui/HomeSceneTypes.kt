package com.vellafen.vest.blue31Cleanup.ui

import app.lib.scenes.model.view.TypeComponent
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** The component (scene) registered for a home entry's [type]; null when none is. */
fun ScenesManager.getViewGroupType(type: Int): TypeComponent? = getScene(type)
