package com.tz.gg.zz.utils

// No-op callback
object CheckAndroidVerLambda1 : Function0<Unit> {
    override fun invoke() {}
}
