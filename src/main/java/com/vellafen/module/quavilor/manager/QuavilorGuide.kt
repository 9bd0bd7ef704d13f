package com.vellafen.module.quavilor.manager

/** The news module's guide record: [oooOoO0O] is when this guide was made (ms), which the guide's share click reports. */
class QuavilorGuide {
    @JvmField
    var oooOoO0O: Long = System.currentTimeMillis()
}
