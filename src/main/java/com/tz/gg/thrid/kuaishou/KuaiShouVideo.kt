/*
 * Router provider contract that, given a Context and a VideoRequest, must return a non-null
 * VideoContent for them.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.module.common.thirdparty.VideoRequest
import app.module.common.thirdparty.video.VideoContent
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {

    fun createVideo(
        context: Context,
        request: VideoRequest
    ): VideoContent

}
