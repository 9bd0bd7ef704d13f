package com.tz.gg.zz.popup.ui

import com.vellafen.api.biz.ad.AdActivity

/*
 * The ad activity's params as the pop-up scene page fills them: where the flow came from ([AdActivity.AdParams.message])
 * and its flow key ([AdActivity.AdParams.label]), as the plaque ad page fills them.
 */

var AdActivity.AdParams.source: String?
    get() = message
    set(value) { message = value }

var AdActivity.AdParams.flowKey: String?
    get() = label
    set(value) { label = value }
