package com.app.module.cleanup.ui.point

object ErrorLogger {
    // Ignores errors raised by the permission request.
    val instance: (Throwable) -> Unit = {
    }
}
