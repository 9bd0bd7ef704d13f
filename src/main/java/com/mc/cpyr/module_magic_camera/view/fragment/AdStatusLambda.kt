package com.mc.cpyr.module_magic_camera.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLambda : ((AdStatus) -> Unit) {
    override fun invoke(p1: AdStatus) {
        // Every status is accepted without further action.
        p1.ordinal
    }
}
