package com.tz.gg.zz.popup.ui

import app.scene.popup.data.source.task.SuspendTask

internal suspend inline fun onFirstVisibleRunner(source: SuspendTask) {
    source.load()
}
