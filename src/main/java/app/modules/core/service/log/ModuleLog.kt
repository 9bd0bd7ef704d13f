package app.modules.core.service.log

import app.crash.Log2
import app.modules.core.service.module.ModuleTag

/** Logs [msg] under the module's name and [tag] through the app's log hub. */
fun ModuleTag.logInfo(tag: String, msg: String) = Log2.info("$name/$tag", msg)

fun ModuleTag.logError(tag: String, msg: String) = Log2.error("$name/$tag", msg)
