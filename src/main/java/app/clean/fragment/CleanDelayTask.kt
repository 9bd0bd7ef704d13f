package app.clean.fragment

import lib.async.delay

suspend fun cleanDelayTask(): Boolean {
    delay(700L)
    return true
}
