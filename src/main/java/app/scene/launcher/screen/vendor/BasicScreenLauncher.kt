package app.scene.launcher.screen.vendor

import app.scene.launcher.screen.DefaultScreenLauncher
import app.scene.launcher.screen.ScreenLauncher

/** The tools' screen launcher for its ROM family; what it does differently is not in this copy: the default one. */
class BasicScreenLauncher : ScreenLauncher by DefaultScreenLauncher()
