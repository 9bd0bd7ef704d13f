package app.clean.fragment

import app.async.pause

class DelaySuspendLambda : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        pause(700L)
        return true
    }

}
