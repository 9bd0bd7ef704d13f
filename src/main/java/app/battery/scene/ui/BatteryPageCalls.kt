package app.battery.scene.ui

import app.scene.registry.SceneEntry

/** The battery page's name of [SceneEntry.getIconResId]. */
val SceneEntry.iconResId: Int
    get() = getIconResId()
